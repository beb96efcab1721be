/*
 * A scrolling movement method for TextViews that gives each touch to a shared TouchGestureHandler
 * first and falls back to Touch's default scrolling when the handler returns false.
 */
package app.settings;

import android.text.Spannable;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class ScrollTouchMethod extends ScrollingMovementMethod {

	private static ScrollTouchMethod sInstance;
	private static TouchGestureHandler sAnchorTapper = new TouchGestureHandler();

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer,
			MotionEvent event) {

		return sAnchorTapper.handleTouchEvent(widget, buffer, event)
				|| Touch.onTouchEvent(widget, buffer, event);
	}

	/**
	 * Creates the shared instance on the first call and returns that same instance afterwards.
	 */
	public static MovementMethod getInstance() {
		if (sInstance == null) {
			sInstance = new ScrollTouchMethod();
		}

		return sInstance;
	}
}
