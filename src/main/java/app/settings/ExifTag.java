/*
 * Pairs each camera setting's ExifInterface key with its EXIF tag number from commons-imaging.
 * ExifWriter registers the same twelve TagInfo constants, so every tagId here is accepted by its
 * createValue.
 */
package app.settings;

import android.media.ExifInterface;

import org.apache.commons.imaging.formats.tiff.constants.ExifTagConstants;

/**
 * The camera tags ExifStripper copies from its JSON metadata: the JSON key (ExifInterface's tag
 * name) and the EXIF tag number ExifWriter writes.
 */
enum ExifTag {
    EXPOSURE_TIME(ExifInterface.TAG_EXPOSURE_TIME, ExifTagConstants.EXIF_TAG_EXPOSURE_TIME.tag),
    FNUMBER(ExifInterface.TAG_F_NUMBER, ExifTagConstants.EXIF_TAG_FNUMBER.tag),
    ISO(ExifInterface.TAG_ISO_SPEED_RATINGS, ExifTagConstants.EXIF_TAG_ISO.tag),
    APERTURE_VALUE(ExifInterface.TAG_APERTURE_VALUE, ExifTagConstants.EXIF_TAG_APERTURE_VALUE.tag),
    BRIGHTNESS_VALUE(ExifInterface.TAG_BRIGHTNESS_VALUE, ExifTagConstants.EXIF_TAG_BRIGHTNESS_VALUE.tag),
    SHUTTER_SPEED_VALUE(ExifInterface.TAG_SHUTTER_SPEED_VALUE, ExifTagConstants.EXIF_TAG_SHUTTER_SPEED_VALUE.tag),
    /**
     * Here the names differ. The enum and ExifInterface call this exposure bias, while
     * commons-imaging's constant is named exposure compensation; both name the same tag.
     */
    EXPOSURE_BIAS_VALUE(ExifInterface.TAG_EXPOSURE_BIAS_VALUE, ExifTagConstants.EXIF_TAG_EXPOSURE_COMPENSATION.tag),
    FOCAL_LENGTH(ExifInterface.TAG_FOCAL_LENGTH, ExifTagConstants.EXIF_TAG_FOCAL_LENGTH.tag),
    LIGHT_SOURCE(ExifInterface.TAG_LIGHT_SOURCE, ExifTagConstants.EXIF_TAG_LIGHT_SOURCE.tag),
    FLASH(ExifInterface.TAG_FLASH, ExifTagConstants.EXIF_TAG_FLASH.tag),
    /**
     * Uses the EXIF-directory variant of sensing method, which ExifWriter also registers. Its
     * number is at least 0x8000, so addValue puts it in the EXIF directory.
     */
    SENSING_METHOD(ExifInterface.TAG_SENSING_METHOD, ExifTagConstants.EXIF_TAG_SENSING_METHOD_EXIF_IFD.tag),
    EXPOSURE_MODE(ExifInterface.TAG_EXPOSURE_MODE, ExifTagConstants.EXIF_TAG_EXPOSURE_MODE.tag);

    /**
     * The key looked up in the JSON metadata.
     */
    final String tagName;
    /**
     * The number handed to ExifWriter.createValue.
     */
    final int tagId;

    ExifTag(String tagName, int tagId) {
        this.tagName = tagName;
        this.tagId = tagId;
    }
}
