/*
 * Checks that ExifStripper.embedMetadata writes GPS position, device maker, camera settings taken
 * from a JSON string, and date stamps into JPEG bytes. The result is read back through
 * ExifInterface. Input that is not a JPEG is returned unchanged.
 */
package app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.ExifInterface;
import android.os.Build;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExifStripperTest {

    @Test
    public void embedsPositionDeviceAndCameraTagsIntoAJpeg() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8×8 black image encoded by ImageIO serves as the smallest valid JPEG input.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);

        byte[] tagged = ExifStripper.embedMetadata(39.9042, -116.4074,
                "{\"FNumber\":\"2.8\",\"ISOSpeedRatings\":\"200\",\"ExposureTime\":\"1/125\",\"Flash\":\"x\"}",
                jpeg.toByteArray());

        ExifInterface exif = new ExifInterface(new ByteArrayInputStream(tagged));
        float[] position = new float[2];
        assertTrue(exif.getLatLong(position));
        assertEquals(39.9042, position[0], 1e-4);
        // The longitude is negative, so its sign has to survive the write.
        assertEquals(-116.4074, position[1], 1e-4);
        assertEquals(Build.MANUFACTURER, exif.getAttribute(ExifInterface.TAG_MAKE));
        assertEquals(2.8, exif.getAttributeDouble(ExifInterface.TAG_F_NUMBER, 0), 1e-9);
        assertEquals(200, exif.getAttributeInt(ExifInterface.TAG_ISO_SPEED_RATINGS, 0));
        // The exposure time "1/125" reads back as 0.008.
        assertEquals(0.008, exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, 0), 1e-9);
        // A non-numeric Flash value is not written at all.
        assertNull(exif.getAttribute(ExifInterface.TAG_FLASH));
        // Capture time uses the EXIF layout yyyy:MM:dd HH:mm:ss, and the GPS date uses yyyy:MM:dd.
        assertTrue(exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL).matches("\\d{4}:\\d\\d:\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(exif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP).matches("\\d{4}:\\d\\d:\\d\\d"));

        byte[] notJpeg = {1, 2, 3};
        // With null JSON, bytes that are not a JPEG come back with the same content.
        assertArrayEquals(notJpeg, ExifStripper.embedMetadata(1, 2, null, notJpeg));
    }
}
