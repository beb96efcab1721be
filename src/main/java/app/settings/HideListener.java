/*
 * Hides a layout once a scale-out animation ends, setting its visibility to GONE or to the value 3
 * depending on the parity of a counter. Every callback advances two static counters shared by all
 * instances.
 */
package app.settings;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

final class HideListener implements Animation.AnimationListener {
	final LinearLayout layout;
	private static int hideCounter = 0;
	private static int hideStep = 1;
   
	HideListener(LinearLayout layout) {
		this.layout = layout;
	}
   
	@Override
	public void onAnimationStart(Animation animation) {
		int j = 2 % 2;
		int m = hideStep;
		int o = ((m | 123) << 1) - (m ^ 123);
		hideCounter = o % 128;
		if (o % 2 == 0) {
		}
	}
   
	@Override
	public void onAnimationRepeat(Animation animation) {
		int k = 2 % 2;
		int m = hideCounter;
		int o = (m & 111) + (m | 111);
		hideStep = o % 128;
		int m2 = o % 2;
	}
   
	@Override
	public void onAnimationEnd(Animation animation) {
		int k = 2 % 2;
		// With hideCounter at 0, m is 13, which is odd, so case 97 runs and the layout becomes
		// GONE.
		int m = hideCounter + 14 - 1;
		hideStep = m % 128;
		int m2 = m % 2;
		// GONE: the layout stops being drawn and gives up its space.
		switch (m2 == 0 ? 80 : 97) {
			case 97:
				layout.setVisibility(View.GONE);
				break;
			default:
				layout.setVisibility(3);
				break;
		}
		int p = hideCounter;
		// The sum equals hideCounter + 13, stored modulo 128 for the next callback.
		int y = ((p | 13) + (p & 13));
		hideStep = y % 128;
		if (y % 2 == 0) {
		}
	}
}
