/*
 * Removes EXIF metadata from an image file on disk, and builds new EXIF data into in-memory JPEG
 * bytes. stripExif reads ExifInterface's private attribute store by reflection, blanks each tag
 * name it finds, then saves the file in place. embedMetadata fills an ExifWriter with device make
 * and model, GPS, the current time and optional camera settings parsed from JSON, then writes it
 * together with the JPEG bytes. toRational turns the decimal values from that JSON into fractions.
 */
package app.settings;

import android.media.ExifInterface;
import android.os.Build;
import android.util.Rational;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONObject;

public class ExifStripper {

    /**
     * Each tag is optional: a missing key is skipped, and any parse failure is swallowed by its
     * own catch, so one bad value never stops the later tags from being added.
     */
    private static void writeJsonFields(ExifWriter writer, JSONObject jsonObject) {
        if (jsonObject.has(ExifTag.EXPOSURE_TIME.tagName)) {
            try {
                // The exposure time must be "numerator/denominator", e.g. "1/125" gives
                // Rational(1, 125); a string without "/" throws at raw[1] and the tag is left out.
                String[] raw = jsonObject.getString(ExifTag.EXPOSURE_TIME.tagName).split("/");
                writer.addValue(writer.createValue(ExifTag.EXPOSURE_TIME.tagId, new Rational(Integer.parseInt(raw[0]), Integer.parseInt(raw[1]))));
            } catch (Exception ignored) {}
        }
        if (jsonObject.has(ExifTag.FNUMBER.tagName)) {
            try {
                // Decimal strings go through toRational, so "2.8" becomes 28/10.
                writer.addValue(writer.createValue(ExifTag.FNUMBER.tagId, toRational(Double.parseDouble(jsonObject.getString(ExifTag.FNUMBER.tagName)))));
            } catch (Exception ignored) {}
        }
        if (jsonObject.has(ExifTag.ISO.tagName)) {
            try {
                // Short.parseShort only accepts -32768 to 32767, so an ISO of "40000" throws and
                // the tag is omitted.
                writer.addValue(writer.createValue(ExifTag.ISO.tagId, Short.valueOf(Short.parseShort(jsonObject.getString(ExifTag.ISO.tagName)))));
            } catch (Exception ignored) {}
        }
        if (jsonObject.has(ExifTag.APERTURE_VALUE.tagName)) {
            try {
                writer.addValue(writer.createValue(ExifTag.APERTURE_VALUE.tagId, toRational(Double.parseDouble(jsonObject.getString(ExifTag.APERTURE_VALUE.tagName)))));
            } catch (Exception ignored) {}
        }
        if (jsonObject.has(ExifTag.BRIGHTNESS_VALUE.tagName)) {
            try {
                writer.addValue(writer.createValue(ExifTag.BRIGHTNESS_VALUE.tagId, toRational(Double.parseDouble(jsonObject.getString(ExifTag.BRIGHTNESS_VALUE.tagName)))));
            } catch (Exception ignored) {}
        }
        if (jsonObject.has(ExifTag.SHUTTER_SPEED_VALUE.tagName)) {
            try {
                writer.addValue(writer.createValue(ExifTag.SHUTTER_SPEED_VALUE.tagId, toRational(Double.parseDouble(jsonObject.getString(ExifTag.SHUTTER_SPEED_VALUE.tagName)))));
            } catch (Exception ignored) {}
        }
        if (jsonObject.has(ExifTag.EXPOSURE_BIAS_VALUE.tagName)) {
            try {
                writer.addValue(writer.createValue(ExifTag.EXPOSURE_BIAS_VALUE.tagId, toRational(Double.parseDouble(jsonObject.getString(ExifTag.EXPOSURE_BIAS_VALUE.tagName)))));
            } catch (Exception ignored) {}
        }
        if (jsonObject.has(ExifTag.FOCAL_LENGTH.tagName)) {
            try {
                writer.addValue(writer.createValue(ExifTag.FOCAL_LENGTH.tagId, toRational(Double.parseDouble(jsonObject.getString(ExifTag.FOCAL_LENGTH.tagName)))));
            } catch (Exception ignored) {}
        }
        if (jsonObject.has(ExifTag.LIGHT_SOURCE.tagName)) {
            try {
                writer.addValue(writer.createValue(ExifTag.LIGHT_SOURCE.tagId, Short.valueOf(Short.parseShort(jsonObject.getString(ExifTag.LIGHT_SOURCE.tagName)))));
            } catch (Exception ignored) {}
        }
        if (jsonObject.has(ExifTag.FLASH.tagName)) {
            try {
                writer.addValue(writer.createValue(ExifTag.FLASH.tagId, Short.valueOf(Short.parseShort(jsonObject.getString(ExifTag.FLASH.tagName)))));
            } catch (Exception ignored) {}
        }
        if (jsonObject.has(ExifTag.SENSING_METHOD.tagName)) {
            try {
                writer.addValue(writer.createValue(ExifTag.SENSING_METHOD.tagId, Short.valueOf(Short.parseShort(jsonObject.getString(ExifTag.SENSING_METHOD.tagName)))));
            } catch (Exception ignored) {}
        }
        if (jsonObject.has(ExifTag.EXPOSURE_MODE.tagName)) {
            try {
                writer.addValue(writer.createValue(ExifTag.EXPOSURE_MODE.tagId, Short.valueOf(Short.parseShort(jsonObject.getString(ExifTag.EXPOSURE_MODE.tagName)))));
            } catch (Exception ignored) {}
        }
    }

    /**
     * Exceptions of the three caught types are printed and the method returns; saveAttributes is
     * then not reached, so the file is not rewritten.
     */
    public static void stripExif(String imagePath) {
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            // The field is looked up by name on ExifInterface itself; if it is absent,
            // NoSuchFieldException is thrown and nothing is written.
            Field attrField = ExifInterface.class.getDeclaredField("mAttributes");
            attrField.setAccessible(true);
            Object attrs = attrField.get(exifInterface);

            // The private attribute store is either an array of maps or a single map
            Iterator tagIterator;
            // In the array form, the key set of every map in the array is walked, and each tag
            // found is set to an empty value.
            if (attrs instanceof HashMap[]) {
                for (int i = 0; i < ((HashMap[]) attrs).length; i++) {
                    tagIterator = ((HashMap[]) attrs)[i].keySet().iterator();
                    while (true) {
                        if (!tagIterator.hasNext()) {
                            break;
                        }
                        exifInterface.setAttribute((String) tagIterator.next(), "");
                    }
                }
            } else {
                tagIterator = (((HashMap) attrs).keySet()).iterator();
                while (true) {
                    if (!tagIterator.hasNext()) {
                        break;
                    }
                    exifInterface.setAttribute((String) tagIterator.next(), "");
                }
            }
            // The file at imagePath is rewritten only after every found tag has been blanked.
            exifInterface.saveAttributes();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (IllegalAccessException e3) {
            e3.printStackTrace();
        }
    }

    /**
     * String.valueOf sets the denominator: 2.8 prints as "2.8", the dot is at index 1, so one
     * decimal place; the value becomes 28.0 and the denominator 10, giving 28/10. 5.0 prints as
     * "5.0" and gives 50/10, not 5/1.
     */
    public static Rational toRational(double doubleVal) {
        String decimalString = String.valueOf(doubleVal);
        int dotIndex = decimalString.indexOf('.');
        // Number of digits after the decimal point in the printed value
        int decimalPlaces = decimalString.length() - dotIndex - 1;
        // Each pass of the loop multiplies both the value and this denominator by 10, so the ratio
        // keeps its value.
        int denominatorLong = 1;
        for (int i = 0; i < decimalPlaces; i++) {
            doubleVal *= 10.0d;
            denominatorLong *= 10;
        }
        // Rounding absorbs floating-point error left by the multiplications, e.g. 27.999999
        // becomes 28.
        return new Rational((int) Math.round(doubleVal), denominatorLong);
    }

    /**
     * Any exception, including malformed JSON or a failure from the writer, is logged and the
     * input array is returned as it was, so callers always get usable image bytes.
     */
    public static byte[] embedMetadata(double latitude, double longitude, String jsonMetaData, byte[] jpegImage) {
        try {
            ExifWriter exifWriter = new ExifWriter();
            // One clock reading feeds setTimestamp and all three date tags, so they record the
            // same instant.
            long now = System.currentTimeMillis();

            exifWriter.addValue(exifWriter.createValue(ExifWriter.MANUFACTURER_TAG, Build.MANUFACTURER));
            exifWriter.addValue(exifWriter.createValue(ExifWriter.MODEL_TAG, Build.MODEL));
            exifWriter.setGps(latitude, longitude);
            exifWriter.setTimestamp(now);
            // Each zoned date tag uses the device's current default time zone.
            exifWriter.setZoneTimestamp(ExifWriter.DATE_TIME_TAG, now, TimeZone.getDefault());
            exifWriter.setZoneTimestamp(ExifWriter.DATE_TIME_ORIGINAL_TAG, now, TimeZone.getDefault());
            exifWriter.setZoneTimestamp(ExifWriter.DATE_TIME_DIGITIZED_TAG, now, TimeZone.getDefault());
            // A null or empty string skips the camera settings; only the device, GPS and time tags
            // are written then.
            if (!TextChecks.isNullOrEmpty(jsonMetaData)) {
                JSONObject jsonMetaDataObj = new JSONObject(jsonMetaData);
                writeJsonFields(exifWriter, jsonMetaDataObj);
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            exifWriter.writeTo(jpegImage, outputStream);
            return outputStream.toByteArray();
        } catch (Exception e4) {
            AppLog.logThrowable(e4);
            return jpegImage;
        }
    }
}
