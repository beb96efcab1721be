package app.settings;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Presses the PressableSpan under a finger that goes down on it, and clicks it when the finger is
 * lifted over it; a finger that slides off releases it without a click.
 */
class TouchGestureHandler {
    private PressableSpan pressedSpan;

    /**
     * Returns false for touches that meet no span, so the caller can scroll.
     */
    boolean handleTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findSpan(widget, buffer, event);
            if (pressedSpan == null) {
                return false;
            }
            pressedSpan.setPressed(true);
            Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
            return true;
        }
        PressableSpan span = pressedSpan;
        if (span == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE && findSpan(widget, buffer, event) == span) {
            return true;
        }
        span.setPressed(false);
        pressedSpan = null;
        Selection.removeSelection(buffer);
        if (action == MotionEvent.ACTION_UP) {
            span.onClick(widget);
        }
        return true;
    }

    private static PressableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        PressableSpan[] spans = buffer.getSpans(offset, offset, PressableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
