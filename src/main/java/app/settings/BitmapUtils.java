package app.settings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public class BitmapUtils
{
  /**
   * Resize an image to be a different dimension.
   *
   * @param pSource
   *            Source image to resize.
   * @param pNewWidth
   *            New width of the image.
   * @param pNewHeight
   *            New height of the image.
   *
   * @return Resized image.
   */
  public static Bitmap scaleBitmap( Bitmap pSource, int pNewWidth, int pNewHeight )
  {
    int sourceWidth = pSource.getWidth();
    int sourceHeight = pSource.getHeight();

    // Compute the scaling factors to fit the new height and width, respectively.
    float scaleX = (float)pNewWidth / (float)sourceWidth;
    // The two factors are independent, so the aspect ratio is not kept: 400x300 to 200x100 gives
    // 0.5 and about 0.333.
    float scaleY = (float)pNewHeight / (float)sourceHeight;

    Matrix m = new Matrix();
    m.postScale( scaleX, scaleY );

    int x = 0;
    Bitmap b = Bitmap.createBitmap( pSource, x, 0, sourceWidth, sourceHeight, m, true );
    return b;
  }

  /**
   * Crops an image to the given width/height ratio. The offsets are fractions
   * of the source size at which the crop starts. If scale is true the crop is
   * scaled to scaleWidth x scaleHeight.
   */
  public static Bitmap cropToRatio(
      Bitmap source,
      float ratio,
      float offsetX,
      float offsetY,
      boolean scale,
      int scaleWidth,
      int scaleHeight,
      boolean recycleSource )
  {
    if( source == null ) return null;

    int w = source.getWidth();
    int h = source.getHeight();

    // Exact float comparison: a ratio that differs only by rounding still goes through the crop
    // path.
    if( w * 1.0f / h == ratio )
    {
      // Already the requested ratio, only scale if asked to.
      if( !scale ) return source;
      Bitmap scaled = scaleBitmap( source, scaleWidth, scaleHeight );
      if( recycleSource ) source.recycle();
      return scaled;
    }

    int startX;
    int startY;
    int finalWidth;
    int finalHeight;

    if( w > h )
    {
      finalWidth = (int)( h * ratio );
      finalHeight = h;
      // The offset is where the crop starts, not its center. For 4000x3000 at ratio 1 and offsetX
      // 0.5, startX is 2000, and the clamp below cuts the width to 2000, so the ratio is no longer
      // kept.
      startX = (int)( w * offsetX );
      startY = 0;
      if( finalWidth > w )
      {
        finalHeight = (int)( w / ratio );
        finalWidth = w;
        startX = 0;
        startY = (int)( h * offsetY );
      }
    }
    else
    {
      finalHeight = (int)( w / ratio );
      finalWidth = w;
      startX = 0;
      startY = (int)( h * offsetY );
      if( finalHeight > h )
      {
        finalWidth = (int)( h * ratio );
        finalHeight = h;
        startX = (int)( w * offsetX );
        startY = 0;
      }
    }

    // Keep the crop rectangle inside the source.
    if( startX + finalWidth > w ) finalWidth = w - startX;
    if( startY + finalHeight > h ) finalHeight = h - startY;

    Bitmap croppedBitmap;
    try
    {
      if( scale )
      {
        Matrix m = new Matrix();
        // The crop of finalWidth x finalHeight comes out as scaleWidth x scaleHeight; filtering
        // smooths the resampling.
        m.postScale( (float)scaleWidth / finalWidth, (float)scaleHeight / finalHeight );
        croppedBitmap = Bitmap.createBitmap( source, startX, startY, finalWidth, finalHeight, m, true );
      }
      else
      {
        croppedBitmap = Bitmap.createBitmap( source, startX, startY, finalWidth, finalHeight, null, false );
      }
    }
    catch( OutOfMemoryError oome )
    {
      // Retry with a smaller RGB_565 copy of the source.
      Bitmap smaller = toRgb565( source );
      if( scale )
      {
        Matrix m = new Matrix();
        m.postScale( (float)scaleWidth / finalWidth, (float)scaleHeight / finalHeight );
        croppedBitmap = Bitmap.createBitmap( smaller, startX, startY, finalWidth, finalHeight, m, true );
      }
      else
      {
        croppedBitmap = Bitmap.createBitmap( smaller, startX, startY, finalWidth, finalHeight, null, false );
      }
      smaller.recycle();
    }

    if( recycleSource ) source.recycle();
    return croppedBitmap;
  }

  public static Bitmap loadScaledFile( String cropFilename, int reqWidth, int reqHeight )
  {
    byte[] b = null;
    try
    {
      InputStream is = new FileInputStream( cropFilename );
      // available() is taken as the file length and read in one call. A failed open or read gives
      // no bitmap.
      b = new byte[is.available()];
      is.read( b );
      is.close();

    }
    catch( IOException e )
    {
      e.printStackTrace();
      return null;
    }

    Bitmap cropBitmap = decodeSampledBytes( b, reqWidth, reqHeight );

    return cropBitmap;
  }

  public static Bitmap reencodeSampled( Bitmap input, int reqWidth, int reqHeight )
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Lossless round trip so the image can be sampled down by decodeSampledBytes.
    input.compress( Bitmap.CompressFormat.PNG, 100, baos );

    byte[] b = baos.toByteArray();

    return decodeSampledBytes( b, reqWidth, reqHeight );
  }

  /**
   *
   * Decode and sample down a bitmap from a passed byte[].
   *
   * @param bytes
   *            the raw image data
   * @param reqWidth
   *            The requested width in pixels
   * @param reqHeight
   *            The requested height in pixels
   * @return The result bitmap with the image data or null if the data
   *         cannot be decoded.
   */
  public static Bitmap decodeSampledBytes(
      byte[] bytes, int reqWidth, int reqHeight )
  {
    // First decode with inJustDecodeBounds=true to check dimensions
    final BitmapFactory.Options options = new BitmapFactory.Options();
    // Only outWidth and outHeight are filled here; no pixels are decoded and no bitmap is
    // returned.
    options.inJustDecodeBounds = true;
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    BitmapFactory.decodeByteArray( bytes, 0, bytes.length, options );

    // Calculate inSampleSize
    int inSampleSize;
    int height = options.outHeight;
    int width = options.outWidth;

    // only scale down the bitmap if the bitmap size is greater
    // than required.

    if( height > reqHeight || width > reqWidth )
    {
      final int halfHeight = height / 2;
      final int halfWidth = width / 2;

      inSampleSize = 1;

      // Doubles while half the size, divided by the sample, still meets both requests, so the
      // result never drops below them. Example: 4000x3000 with 1000x750 requested gives 1, 2, then
      // 4, which decodes to 1000x750.
      while( ( halfHeight / inSampleSize ) >= reqHeight &&
             ( halfWidth / inSampleSize ) >= reqWidth )
      {
        inSampleSize *= 2;
      }
    }
    else
    {
      inSampleSize = 1;
    }

    options.inSampleSize = inSampleSize;

    // Decode bitmap with inSampleSize set
    options.inJustDecodeBounds = false;

    Bitmap result = BitmapFactory.decodeByteArray(
        bytes, 0, bytes.length, options );
    return result;
  }


  public static boolean saveBitmap(
      Bitmap bitmap, String filename,
      Bitmap.CompressFormat format,
      int quality )
  {
    // lets just give up.
    if( bitmap == null ) return false;
    if( filename == null ) return false;
    if( "".equals( filename ) ) return false;
    // Qualities below 5 are raised to 5; PNG ignores the value.
    if( quality < 5 ) quality = 5;
    try( FileOutputStream fos = new FileOutputStream( filename ) )
    {
      bitmap.compress( format, quality, fos );
      fos.flush();
      // 0644 is an octal literal: owner read/write, group and others read. Dropping the leading
      // zero changes the mode.
      FileUtils.setPermissions( filename, 0644 );
    }
    catch( FileNotFoundException e )
    {
      e.printStackTrace();
      return false;
    }
    catch( IOException e )
    {
      e.printStackTrace();
      return false;
    }

    return true;
  }

  public static boolean savePng( Bitmap bitmap, String filename )
  {
    return saveBitmap( bitmap, filename, Bitmap.CompressFormat.PNG, 100 );
  }

  private static int computeSampleSize(
      String fileName,
      int degrees,
      BitmapFactory.Options bmOptions )
  {
    bmOptions.inJustDecodeBounds = true;

    FileInputStream stream = null;
    int outHeight = 0;
    int outWidth = 0;

    try
    {
      stream = new FileInputStream( fileName );
      BitmapFactory.decodeStream( stream, null, bmOptions );
      outHeight = bmOptions.outHeight;
      outWidth = bmOptions.outWidth;
      // Swap the bounds for an odd multiple of 90 degrees.
      if( ( degrees / 90 ) % 2 != 0 )
      {
        bmOptions.outWidth = outHeight;
        bmOptions.outHeight = outWidth;
      }
    }
    catch( FileNotFoundException e )
    {
      e.printStackTrace();
    }
    finally
    {
      if( stream != null )
      {
        try
        {
          stream.close();
        }
        catch( IOException e )
        {
          // ignored
        }
      }
    }

    int sampleSize = 1;

    // The loop compares the decoded bounds with the possibly swapped bounds left in bmOptions.
    // Unswapped, both sides are equal and the result is 1. Swapped, 4000x3000 turned 90 degrees
    // gives 4000/1 > 3000, then 2000 and 1500 fit, so 2.
    while( outWidth / sampleSize > bmOptions.outWidth ||
           outHeight / sampleSize > bmOptions.outHeight )
    {
      sampleSize *= 2;
    }

    return sampleSize;
  }

  /**
   * Decode the file sampled down and rotate it.
   */
  private static Bitmap decodeSampledScaled(
      String fileName,
      int degrees )
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    int sampleSize = computeSampleSize( fileName, degrees, options );
    // Bounds of 0 mean the file could not be opened; no decode is attempted.
    if( options.outWidth == 0 ) return null;
    if( options.outHeight == 0 ) return null;

    BitmapFactory.Options bmOptions2 = new BitmapFactory.Options();
    bmOptions2.inSampleSize = sampleSize;
    bmOptions2.inPreferredConfig = Bitmap.Config.RGB_565;
    bmOptions2.inJustDecodeBounds = false;

    Bitmap finalBitmap = null;
    Bitmap ret        = null;

    try
    {
      finalBitmap = BitmapFactory.decodeFile( fileName, bmOptions2 );
      ret = rotateBitmap( finalBitmap, degrees, true );
    }
    catch( OutOfMemoryError oome )
    {
      // give up and return null
    }
    finally
    {
      // createBitmap may return its source unchanged, e.g. for a 0-degree rotation. Recycling it
      // then would recycle the returned bitmap.
      if( null != finalBitmap && finalBitmap != ret ) finalBitmap.recycle();
    }
    return ret;

  }

  private static Bitmap decodeSampledRotated(
      String fileName,
      int degrees )
  {
    Bitmap ret = null;
    BitmapFactory.Options options = new BitmapFactory.Options();
    final int sampleSize = computeSampleSize( fileName, degrees, options );

    if( options.outWidth == 0 ) return null;
    if( options.outHeight == 0 ) return null;

    BitmapFactory.Options bmOptions3 = new BitmapFactory.Options();

    bmOptions3.inSampleSize = sampleSize;
    bmOptions3.inPreferredConfig = Bitmap.Config.RGB_565;
    bmOptions3.inJustDecodeBounds = false;
    Bitmap finalBitmap = null;

    try
    {
      finalBitmap = BitmapFactory.decodeFile( fileName, bmOptions3 );
      ret = rotateBitmap( finalBitmap, degrees, true );
    }
    catch( OutOfMemoryError oome )
    {
      // give up and return null
    }
    finally
    {
      if( null != finalBitmap && finalBitmap != ret ) finalBitmap.recycle();
    }

    return ret;
  }

  /**
   * Load an image file and center-crop it to the ratio of the given size.
   *
   * @param fileName
   *            the file name
   * @param cropWidth
   *            width of the target ratio
   * @param cropHeight
   *            height of the target ratio
   * @param recycleSource
   *            if true, the decoded source bitmap is recycled.
   * @return the bitmap
   */
  public static Bitmap decodeSampledPath(
      String fileName, int cropWidth, int cropHeight, boolean recycleSource )
  {
    if( fileName == null ) return null;
    if( "".equals( fileName ) ) return null;

    Bitmap sourceBitmap = null;
    Bitmap finalBitmap = null;
    try
    {
      sourceBitmap = BitmapFactory.decodeFile( fileName );
      finalBitmap = centerCrop( sourceBitmap, cropWidth, cropHeight, recycleSource );
    }
    catch( OutOfMemoryError oome )
    {
      // give up and return what we have
    }
    finally
    {
      // When recycleSource is false the decoded source is never recycled here, even if a cropped
      // copy is returned.
      if( recycleSource )
      {
        if( null != sourceBitmap && sourceBitmap != finalBitmap ) sourceBitmap.recycle();
      }
    }

    return finalBitmap;
  }

  public static Bitmap drawableToBitmap( Drawable drawable )
  {
    if( drawable instanceof BitmapDrawable )
    {
      // Returns the drawable's own bitmap, not a copy, so recycling it affects the drawable.
      return ( (BitmapDrawable)drawable ).getBitmap();
    }

    // Draw the drawable at its intrinsic size. Drawables without one report -1, which createBitmap
    // rejects, so they are drawn on a single pixel.
    final int width = Math.max( drawable.getIntrinsicWidth(), 1 );
    final int height = Math.max( drawable.getIntrinsicHeight(), 1 );

    final Bitmap bitmap;
    // Opaque drawables need no alpha, so the 2-byte RGB_565 format is enough.
    if( drawable.getOpacity() != PixelFormat.OPAQUE )
    {
      bitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
    }
    else
    {
      bitmap = Bitmap.createBitmap( width, height, Bitmap.Config.RGB_565 );
    }

    final Canvas canvas = new Canvas( bitmap );
    drawable.setBounds( 0, 0, width, height );
    drawable.draw( canvas );
    return bitmap;
  }

  /**
   * Draws overlay, stretched to the size of base, onto a mutable copy of base.
   */
  public static Bitmap overlayBitmap( final Bitmap overlay, final Bitmap base )
  {

    if( overlay == null ) return null;
    if( base == null ) return null;
    // A recycled input on either side gives null instead of an exception.
    if( !overlay.isRecycled() && !base.isRecycled() )
    {
      // Canvas needs a mutable bitmap, so a mutable ARGB_8888 copy is drawn on and base is left
      // unchanged.
      final Bitmap bmOverlay = base.copy( Bitmap.Config.ARGB_8888, true );
      final Canvas canvas = new Canvas( bmOverlay );
      final int w1 = base.getWidth();
      final int h1 = base.getHeight();
      final Rect dest = new Rect( 0, 0, w1, h1 );
      final int w0 = overlay.getWidth();
      final int h0 = overlay.getHeight();
      final Rect orig = new Rect( 0, 0, w0, h0 );
      // Source rect covers the whole overlay and the destination the whole base, so the overlay is
      // stretched to fit. Null paint means default drawing.
      canvas.drawBitmap( overlay, orig, dest, null );
      return bmOverlay;
    }
    return null;
  }

  public static Bitmap loadRotatedFile(
      String source,
      int degrees,
      boolean recycleSource )
  {
    if( source == null ) return null;
    if( "".equals( source ) ) return null;

    Bitmap cropBitmap = null;

    Bitmap ret = null;
    try
    {
      cropBitmap = BitmapFactory.decodeFile( source );
      ret = rotateBitmap( cropBitmap, degrees, recycleSource );
    }
    catch( OutOfMemoryError oome )
    {
      // Get the dimensions of the bitmap
      BitmapFactory.Options bmOptions = new BitmapFactory.Options();
      bmOptions.inJustDecodeBounds = true;
      BitmapFactory.decodeFile( source, bmOptions );
      // Decode sampled down, doubling the sample size until it fits
      bmOptions.inJustDecodeBounds = false;

      bmOptions.inSampleSize = 2;
      while( true )
      {
        try
        {
          // Decodes at sample 2, 4, 8 and so on until rotation succeeds. A null decode makes
          // rotateBitmap return null and also ends the loop.
          ret = rotateBitmap( BitmapFactory.decodeFile( source, bmOptions ), degrees, recycleSource );
          break;
        }
        catch( OutOfMemoryError ooome )
        {
          // skip
        }
        bmOptions.inSampleSize *= 2;
      }

    }
    finally
    {
      if( recycleSource )
      {
        if( null != cropBitmap && cropBitmap != ret ) cropBitmap.recycle();
      }
    }
    return ret;
  }

  public static Bitmap rotateBitmap( Bitmap input, int degrees, boolean recycleSource )
  {

    if( input == null ) return null;
    if( input.isRecycled() ) return null;

    Bitmap finalBitmap = null;
    Bitmap ret = null;
    Matrix matrix = new Matrix();
    // Rotates about the origin; createBitmap shifts the result into view, so 90 degrees turns
    // 4000x3000 into 3000x4000.
    matrix.postRotate( degrees );
    try
    {
      finalBitmap = Bitmap.createBitmap( input, 0, 0, input.getWidth(), input.getHeight(), matrix, true );
      ret = finalBitmap;
    }
    catch( OutOfMemoryError oome )
    {
      // Retry from a 2-byte-per-pixel copy of the same size.
      input = toRgb565( input );
      ret = Bitmap.createBitmap( input, 0, 0, input.getWidth(), input.getHeight(), matrix, true );
    }

    return ret;
  }

  public static Bitmap centerCrop( Bitmap input, int cropWidth, int cropHeight, boolean recycleSource )
  {
    if( input == null ) return null;

    int w = input.getWidth();
    int h = input.getHeight();

    // Equal ratios return input itself rather than a copy. The callers' "!= ret" checks rely on
    // this so they don't recycle the result.
    if( (float)w / h == (float)cropWidth / cropHeight )
    {
      return input;
    }

    int startX;
    int startY;
    int finalWidth;
    int finalHeight;

    if( w > h )
    {
      // Integer math: cropWidth * h must fit in an int. Example: 4000x3000 cropped 1:1 gives
      // finalWidth 3000 and startX 500.
      finalWidth = cropWidth * h / cropHeight;
      finalHeight = h;
      startX = ( w - finalWidth ) / 2;
      startY = 0;
      if( finalWidth > w )
      {
        finalHeight = cropHeight * w / cropWidth;
        finalWidth = w;
        startX = 0;
        startY = ( h - finalHeight ) / 2;
      }
    }
    else
    {
      // Example: 3000x4000 cropped 16:9 gives finalHeight 9*3000/16 = 1687 and startY
      // (4000-1687)/2 = 1156.
      finalHeight = cropHeight * w / cropWidth;
      finalWidth = w;
      startX = 0;
      startY = ( h - finalHeight ) / 2;
      if( finalHeight > h )
      {
        finalWidth = cropWidth * h / cropHeight;
        finalHeight = h;
        startX = ( w - finalWidth ) / 2;
        startY = 0;
      }
    }

    Bitmap croppedBitmap = null;
    Bitmap finalBitmap = input;
    try
    {
      croppedBitmap = Bitmap.createBitmap(
          finalBitmap,
          startX, startY, finalWidth, finalHeight,
          null,
          false );

    }
    catch( OutOfMemoryError oome )
    {
      finalBitmap = toRgb565( input );

      // retry with a smaller RGB_565 copy
      croppedBitmap = Bitmap.createBitmap(
          finalBitmap,
          startX, startY, finalWidth, finalHeight,
          null,
          false );
    }

    // On the OOM path finalBitmap is the RGB_565 copy, so only that copy is recycled and input is
    // left alone.
    if( recycleSource )
    {
      if( finalBitmap != null && !finalBitmap.equals( croppedBitmap ) &&
          !finalBitmap.isRecycled() )
      {
        finalBitmap.recycle();
      }
    }
    return croppedBitmap;
  }

  /**
   * Load an image file and center-crop it to the ratio cropWidth x
   * cropHeight. The start fractions are not used.
   */
  public static Bitmap loadCroppedFile(
      String source,
      int cropWidth,
      int cropHeight,
      float startXFraction,
      float startYFraction,
      boolean recycleSource )
  {
    if( source == null ) return null;
    if( "".equals( source ) ) return null;

    Bitmap cropBitmap = null;
    Bitmap ret = null;

    try
    {
      cropBitmap = BitmapFactory.decodeFile( source );
      ret = centerCrop( cropBitmap, cropWidth, cropHeight, recycleSource );
    }
    catch( OutOfMemoryError oome )
    {
      // give up and return what we have
    }
    finally
    {
      if( recycleSource )
      {
        if( null != cropBitmap && cropBitmap != ret ) cropBitmap.recycle();
      }
    }
    return ret;
  }

  public static Bitmap cropScaleArray(
      Bitmap input,
      int cropWidth,
      int cropHeight,
      float[] targetProperties,
      boolean recycleSource )
  {
    Bitmap ret = null;
    // targetProperties needs at least two entries: [0] is the x start fraction, [1] the y start
    // fraction.
    ret = cropScale(
        input, cropWidth, cropHeight,
        targetProperties[0], targetProperties[1],
        recycleSource );
    return ret;

  }

  /**
   * Crop to the ratio cropWidth x cropHeight, starting at the given fractions
   * of the source width (startXFraction) and height (startYFraction).
   */
  public static Bitmap cropScale(
      Bitmap input,
      int cropWidth,
      int cropHeight,
      float startXFraction,
      float startYFraction,
      boolean recycleSource )
  {
    if( input == null ) return null;

    int w = input.getWidth();
    int h = input.getHeight();

    if( ( (float)w / (float)h ) == (float)cropWidth / (float)cropHeight )
    {
      return input;
    }

    int startX;
    int startY;
    int finalWidth;
    int finalHeight;

    if( w > h )
    {
      finalWidth = cropWidth * h / cropHeight;
      finalHeight = h;
      startX = (int)( w * startXFraction );
      startY = 0;
      if( finalWidth > w )
      {
        finalHeight = cropHeight * w / cropWidth;
        finalWidth = w;
        startX = 0;
        startY = (int)( h * startYFraction );
      }
    }
    else
    {
      finalHeight = cropHeight * w / cropWidth;
      finalWidth = w;
      startX = 0;
      startY = (int)( h * startYFraction );
      if( finalHeight > h )
      {
        finalWidth = cropWidth * h / cropHeight;
        finalHeight = h;
        startX = (int)( w * startXFraction );
        startY = 0;
      }
    }

    // Keep the crop rectangle inside the source.
    if( startX + finalWidth > w )
    {
      finalWidth = w - startX;
    }

    if( startY + finalHeight > h )
    {
      finalHeight = h - startY;
    }

    Bitmap croppedBitmap = null;
    Bitmap finalBitmap = input;

    try
    {
      croppedBitmap = Bitmap.createBitmap(
          finalBitmap,
          startX, startY, finalWidth, finalHeight,
          null,
          false );

    }
    catch( OutOfMemoryError oome )
    {
      finalBitmap = toRgb565( input );

      // retry with a smaller RGB_565 copy
      croppedBitmap = Bitmap.createBitmap(
          finalBitmap,
          startX, startY, finalWidth, finalHeight,
          null,
          false );
    }

    if( recycleSource )
    {
      if( finalBitmap != null && !finalBitmap.equals( croppedBitmap ) &&
          !finalBitmap.isRecycled() )
      {
        finalBitmap.recycle();
      }
    }
    return croppedBitmap;
  }

  public static Bitmap toRgb565( Bitmap input )
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // PNG is lossless, and the quality value is ignored for it. Decoding as RGB_565 drops alpha
    // and halves memory per pixel against ARGB_8888.
    input.compress( Bitmap.CompressFormat.PNG, 100, baos );
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredConfig = Bitmap.Config.RGB_565;

    byte[] b = baos.toByteArray();
    int size = baos.size();
    Bitmap decoded = BitmapFactory.decodeByteArray( b, 0, size, options );
    SoftReference<Bitmap> reference = new SoftReference<>( decoded );
    return reference.get();
  }

  public static boolean isLargeFile( String source )
  {
    boolean bigFile = isFileLargerThan( source, 1.2f );
    if( bigFile ) return true;
    return false;
  }

  /**
   * Return true if the file size exceeds maxSize.
   *
   * @param filename
   *            name.
   * @param maxSize
   *            the max size in megabytes (1024*1024)
   */
  public static boolean isFileLargerThan( String filename, float maxSize )
  {
    boolean isLarge = false;
    try
    {
      FileInputStream fis = new FileInputStream( filename );
      // For a freshly opened FileInputStream, available() is the file size in bytes. Any exception
      // leaves the result false.
      int mb = fis.available();
      fis.close();

      if( ( mb / 1024f / 1024f ) > maxSize )
      {
        isLarge = true;
      }
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
    return isLarge;
  }

  public static Bitmap shrinkBitmap( Bitmap input )
  {
    int maxPhotoSize = 200;
    int w = input.getWidth();
    int h = input.getHeight();

    int scaleWidth;
    int scaleHeight;

    if( w > h )
    {
      scaleHeight = maxPhotoSize;
      // The aspect ratio is truncated to an int: 300x200 requests 200x200, 1000x200 requests
      // 1000x200.
      scaleWidth = ( w / h ) * maxPhotoSize;
    }
    else if( w < h )
    {
      scaleWidth = maxPhotoSize;
      scaleHeight = ( h / w ) * maxPhotoSize;
    }
    else
    {
      scaleWidth = maxPhotoSize;
      scaleHeight = maxPhotoSize;
    }

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    input.compress( Bitmap.CompressFormat.PNG, 100, baos );
    byte[] b = baos.toByteArray();
    // Re-encoding lets decodeSampledBytes pick a power-of-two sample; a source already within the
    // request is decoded at full size.
    return   decodeSampledBytes( b, scaleWidth, scaleHeight );
  }

  /**
   * Load an image file sampled down to about 200 pixels on its shorter side.
   */
  public static Bitmap loadThumbnailFile( String source )
  {
    int maxPhotoSize = 200;
    byte[] b = null;
    try
    {
      InputStream is = new FileInputStream( source );
      b = new byte[is.available()];
      is.read( b );
      is.close();
    }
    catch( IOException e )
    {
      e.printStackTrace();
      return null;
    }

    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    // Bounds come from a second decode of the path, not from the bytes read above.
    BitmapFactory.decodeFile( source, options );

    int w = options.outWidth;
    int h = options.outHeight;
    int scaleWidth;
    int scaleHeight;

    if( w > h )
    {
      scaleHeight = maxPhotoSize;
      scaleWidth = ( w / h ) * maxPhotoSize;
    }
    else if( w < h )
    {
      scaleWidth = maxPhotoSize;
      scaleHeight = ( h / w ) * maxPhotoSize;
    }
    else
    {
      scaleWidth = maxPhotoSize;
      scaleHeight = maxPhotoSize;
    }

    return decodeSampledBytes( b, scaleWidth, scaleHeight );
  }

  private static Bitmap decodeSampledCropped(
      String fileName,
      int cropWidth,
      int cropHeight,
      boolean recycleSource )
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With angle 0 the bounds are never swapped, so the sample size comes back as 1.
    int sampleSize = computeSampleSize( fileName, 0, options );
    if( options.outWidth == 0 ) return null;
    if( options.outHeight == 0 ) return null;

    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
    bmOptions.inSampleSize = sampleSize;
    bmOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    bmOptions.inJustDecodeBounds = false;

    Bitmap finalBitmap = null;
    Bitmap ret = null;

    try
    {
      finalBitmap = BitmapFactory.decodeFile( fileName, bmOptions );
      ret = centerCrop( finalBitmap, cropWidth, cropHeight, recycleSource );
    }
    catch( OutOfMemoryError oome )
    {
      // give up and return null
    }
    finally
    {
      if( null != finalBitmap && finalBitmap != ret ) finalBitmap.recycle();
    }
    return ret;
  }
}
