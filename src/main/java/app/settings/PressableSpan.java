package app.settings;

import android.support.annotation.ColorInt;
import android.support.v4.view.ViewCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * This class extends <CODE>android.text.style.ClickableSpan</CODE> by support for colored pressed
 * states.
 *
 * @see android.text.style.ClickableSpan
 */
public abstract class PressableSpan extends ClickableSpan implements Pressable {
    /**
     * Constructs a new {@code PressableSpan}.
     *
     * @param normalTextColor       int
     * @param pressedTextColor      int
     * @param normalBackgroundColor int
     * @param pressedBackgroundColor int
     */
    public PressableSpan(@ColorInt int normalTextColor, @ColorInt int pressedTextColor,
                         @ColorInt int normalBackgroundColor, @ColorInt int pressedBackgroundColor) {
        super();
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBackgroundColor = normalBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
        // Underline is off by default. updateDrawState applies this flag, replacing the underline
        // ClickableSpan normally draws.
        this.underlined = false;
    }

    @Override
    public final void onClick(View widget) {
        // Clicks that arrive while the widget is detached from a window are dropped. Subclasses
        // cannot see them, since onClick is final.
        if (ViewCompat.isAttachedToWindow(widget))
            onSpanClicked(widget);
    }

    /**
     * The method {@code onSpanClicked} is invoked with the specified view parameter that
     * actually triggers the click action.
     *
     * @param widget View
     */
    abstract public void onSpanClicked(View widget);

    /**
     * Return the normal background color.
     *
     * @return int
     */
    public int getNormalBackgroundColor() {
        return normalBackgroundColor;
    }

    /**
     * Set the normal text color.
     *
     * @param color int
     */
    public void setNormalTextColor(@ColorInt int color) {
        // Like the other setters, this takes effect only the next time updateDrawState runs.
        normalTextColor = color;
    }

    /**
     * Set the pressed text color.
     *
     * @param color int
     */
    public void setPressedTextColor(@ColorInt int color) {
        pressedTextColor = color;
    }

    /**
     * Return the normal text color.
     *
     * @return int
     */
    public int getNormalTextColor() {
        return normalTextColor;
    }

    /**
     * Return the pressed background color.
     *
     * @return int
     */
    public int getPressedBackgroundColor() {
        return pressedBackgroundColor;
    }

    /**
     * Return the pressed foreground color.
     *
     * @return int
     */
    public int getPressedTextColor() {
        return pressedTextColor;
    }

    /**
     * Set the pressed state of this span.
     *
     * @param pressed boolean
     */
    @Override
    public void setPressed(boolean pressed) {
        // This only stores the flag. Colors change the next time updateDrawState runs, so the host
        // view must redraw to show it.
        this.pressed = pressed;
    }

    /**
     * Return whether this span is pressed.
     *
     * @return boolean
     */
    public boolean isPressed() {
        return pressed;
    }

    /**
     * Update this clickable span with the specified underlined flag.
     *
     * @param underlined boolean
     */
    public void setUnderlined(boolean underlined) {
        this.underlined = underlined;
    }

    /**
     * Update the draw state for this clickable span.
     *
     * @param paint TextPaint
     */
    @Override
    public void updateDrawState(TextPaint paint) {
        // The pressed flag picks both the text and background colors, so the two always switch as
        // a pair.
        paint.setColor(pressed ? pressedTextColor : normalTextColor);
        paint.bgColor = (pressed ? pressedBackgroundColor : normalBackgroundColor);
        paint.setUnderlineText(underlined);
    }

    /**
     * Starts false, so a new span draws with its normal colors.
     */
    private boolean pressed;
    @ColorInt
    private int normalTextColor;
    @ColorInt
    private int pressedTextColor;
    @ColorInt
    private int normalBackgroundColor;
    @ColorInt
    private int pressedBackgroundColor;
    private boolean underlined = false;
}
