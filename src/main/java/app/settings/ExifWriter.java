/*
 * Builds one commons-imaging TiffOutputSet across calls and rewrites a JPEG's EXIF with it.
 * Callers encode a value with createValue, store it with addValue, and may add GPS position and
 * time through setGps and setTimestamp. writeTo then writes everything collected so far. The set
 * starts empty, so the result holds only what was added to it.
 */
package app.settings;

import android.util.Rational;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.imaging.ImagingException;
import org.apache.commons.imaging.common.RationalNumber;
import org.apache.commons.imaging.formats.jpeg.exif.ExifRewriter;
import org.apache.commons.imaging.formats.tiff.constants.ExifTagConstants;
import org.apache.commons.imaging.formats.tiff.constants.GpsTagConstants;
import org.apache.commons.imaging.formats.tiff.constants.TiffTagConstants;
import org.apache.commons.imaging.formats.tiff.fieldtypes.AbstractFieldType;
import org.apache.commons.imaging.formats.tiff.taginfos.TagInfo;
import org.apache.commons.imaging.formats.tiff.write.TiffOutputDirectory;
import org.apache.commons.imaging.formats.tiff.write.TiffOutputField;
import org.apache.commons.imaging.formats.tiff.write.TiffOutputSet;

/**
 * Collects EXIF values and writes them into a JPEG in place of its old EXIF block, through
 * commons-imaging.
 */
class ExifWriter {

    /**
     * Tag numbers for make, model and the three date tags. Together with ExifTag's twelve, these
     * are the seventeen tags that TAGS accepts.
     */
    static final int MANUFACTURER_TAG = TiffTagConstants.TIFF_TAG_MAKE.tag;
    static final int MODEL_TAG = TiffTagConstants.TIFF_TAG_MODEL.tag;
    static final int DATE_TIME_TAG = TiffTagConstants.TIFF_TAG_DATE_TIME.tag;
    static final int DATE_TIME_ORIGINAL_TAG = ExifTagConstants.EXIF_TAG_DATE_TIME_ORIGINAL.tag;
    static final int DATE_TIME_DIGITIZED_TAG = ExifTagConstants.EXIF_TAG_DATE_TIME_DIGITIZED.tag;

    /**
     * Keyed by tag number. createValue looks up encoding details here and throws ImagingException
     * for any other number.
     */
    private static final Map<Integer, TagInfo> TAGS = new HashMap<>();

    static {
        for (TagInfo info : Arrays.asList(TiffTagConstants.TIFF_TAG_MAKE, TiffTagConstants.TIFF_TAG_MODEL,
                TiffTagConstants.TIFF_TAG_DATE_TIME, ExifTagConstants.EXIF_TAG_DATE_TIME_ORIGINAL,
                ExifTagConstants.EXIF_TAG_DATE_TIME_DIGITIZED, ExifTagConstants.EXIF_TAG_EXPOSURE_TIME,
                ExifTagConstants.EXIF_TAG_FNUMBER, ExifTagConstants.EXIF_TAG_ISO,
                ExifTagConstants.EXIF_TAG_APERTURE_VALUE, ExifTagConstants.EXIF_TAG_BRIGHTNESS_VALUE,
                ExifTagConstants.EXIF_TAG_SHUTTER_SPEED_VALUE, ExifTagConstants.EXIF_TAG_EXPOSURE_COMPENSATION,
                ExifTagConstants.EXIF_TAG_FOCAL_LENGTH, ExifTagConstants.EXIF_TAG_LIGHT_SOURCE,
                ExifTagConstants.EXIF_TAG_FLASH, ExifTagConstants.EXIF_TAG_SENSING_METHOD_EXIF_IFD,
                ExifTagConstants.EXIF_TAG_EXPOSURE_MODE)) {
            TAGS.put(info.tag, info);
        }
    }

    /**
     * Shared by every call on this writer. Its byte order is also used to encode each value.
     */
    private final TiffOutputSet outputSet = new TiffOutputSet();

    /**
     * Encodes a String, Short or Rational value for one of the tags above.
     */
    TiffOutputField createValue(int tagId, Object value) throws ImagingException {
        TagInfo info = TAGS.get(tagId);
        if (info == null) {
            throw new ImagingException("Unknown EXIF tag " + tagId);
        }
        Object data = value;
        // Rationals become a one-element RationalNumber array, and Shorts a one-element short
        // array. Strings and any other values are passed on as they are. For example, Rational
        // 1/125 becomes RationalNumber(1, 125).
        if (value instanceof Rational) {
            Rational rational = (Rational) value;
            data = new RationalNumber[] {new RationalNumber(rational.getNumerator(), rational.getDenominator())};
        } else if (value instanceof Short) {
            data = new short[] {(Short) value};
        }
        // The tag's first listed field type is used, so the value must fit it.
        AbstractFieldType type = info.dataTypes.get(0);
        byte[] bytes = info.encodeValue(type, data, outputSet.byteOrder);
        // A string's count is its encoded byte length; any other accepted value counts as one
        // element.
        return new TiffOutputField(info, type, value instanceof String ? bytes.length : 1, bytes);
    }

    /**
     * Stores the value, replacing an earlier one for its tag. Tags below 0x8000 go to the main
     * directory, the camera tags to the EXIF one.
     */
    void addValue(TiffOutputField field) throws ImagingException {
        // For example, Make (0x010F) goes to the root directory, while ExposureTime (0x829A) and
        // DateTimeOriginal (0x9003) go to the EXIF directory.
        TiffOutputDirectory directory = field.tag < 0x8000
                ? outputSet.getOrCreateRootDirectory() : outputSet.getOrCreateExifDirectory();
        // Removing first keeps at most one field per tag, so the last value added wins.
        directory.removeField(field.tag);
        directory.add(field);
    }

    void setGps(double latitude, double longitude) throws ImagingException {
        // commons-imaging takes longitude first, so the arguments are swapped relative to this
        // method's order.
        outputSet.setGpsInDegrees(longitude, latitude);
    }

    /** Writes the GPS date and time stamp, which are in UTC. */
    void setTimestamp(long millis) throws ImagingException {
        // At millis 0 the date stamp is 1970:01:01 and the time stamp is 0/1, 0/1, 0/1, whatever
        // the device's zone.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(millis);
        TiffOutputDirectory gps = outputSet.getOrCreateGpsDirectory();
        // Each stamp is removed before it is added, so repeated calls replace it.
        gps.removeField(GpsTagConstants.GPS_TAG_GPS_DATE_STAMP);
        gps.add(GpsTagConstants.GPS_TAG_GPS_DATE_STAMP, format("yyyy:MM:dd", millis, utc.getTimeZone()));
        gps.removeField(GpsTagConstants.GPS_TAG_GPS_TIME_STAMP);
        gps.add(GpsTagConstants.GPS_TAG_GPS_TIME_STAMP, new RationalNumber(utc.get(Calendar.HOUR_OF_DAY), 1),
                new RationalNumber(utc.get(Calendar.MINUTE), 1), new RationalNumber(utc.get(Calendar.SECOND), 1));
    }

    /** Writes a date tag as local time in the given zone. */
    void setZoneTimestamp(int tagId, long millis, TimeZone zone) throws ImagingException {
        // The same instant gives different text in different zones. For example, millis 0 in a
        // zone at UTC+8 gives 1970:01:01 08:00:00.
        addValue(createValue(tagId, format("yyyy:MM:dd HH:mm:ss", millis, zone)));
    }

    void writeTo(byte[] jpeg, OutputStream out) throws IOException {
        // Reads the whole JPEG from the array and writes a copy to out, with its EXIF replaced by
        // outputSet. out is left open.
        new ExifRewriter().updateExifMetadataLossy(jpeg, out, outputSet);
    }

    private static String format(String pattern, long millis, TimeZone zone) {
        // A new formatter each call, so no formatter state is shared between calls. Locale.US
        // fixes the digits and format of the output.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone);
        return format.format(new Date(millis));
    }
}
