/*
 * An ImageSpan that can size itself from the text font and draw vertically centered on its line.
 */
package app.settings;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class ScaledImageSpan extends ImageSpan {
	public static final int ALIGN_CENTERED = -100;

	/**
	 * -1 means no scaling; the three-argument constructor replaces it only for scale >= 0, and
	 * getSize applies it only when above 0.
	 */
	private float scale = -1;
	private boolean useDrawableBounds = false;

	private int size;

	public ScaledImageSpan(Drawable b, int verticalAlignment) {
		super(b, verticalAlignment);
	}

	public ScaledImageSpan(Drawable b, int verticalAlignment, float scale) {
		this(b, verticalAlignment);

		if (scale >= 0)
			this.scale = scale;
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {

		if (useDrawableBounds)
			size = getDrawable().getBounds().right;
		else
			size = super.getSize(paint, text, start, end, fm);

		if (scale > 0) {
			// Width becomes scale times the advance of one CJK character, e.g. a 14px glyph with
			// scale 1.5 gives 21.
			float tw = paint.measureText("子");
			size = (int) (tw * scale);
		}

		return size;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
			float x, int top, int y, int bottom, Paint paint) {
		if (mVerticalAlignment == ALIGN_CENTERED) {
			Drawable b = getDrawable();

			canvas.save();

			Paint.FontMetricsInt fm = paint.getFontMetricsInt();
			// Centers the drawable in the font's top-to-bottom box: y + fm.top is the box top,
			// plus half the height left over.
			int transY = y
					+ (fm.bottom - fm.top - (b.getBounds().bottom - b
							.getBounds().top)) / 2 + fm.top;
			canvas.translate(x, transY);
			b.draw(canvas);
			canvas.restore();
		} else {
			super.draw(canvas, text, start, end, x, top, y, bottom, paint);
		}
	}

	public void setUseDrawableBounds(boolean useDrawableBounds) {
		this.useDrawableBounds = useDrawableBounds;
	}
}
