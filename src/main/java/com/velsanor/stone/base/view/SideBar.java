/*
 * Draws 27 labels, A to Z then #, in equal-height rows filling the view, and maps each touch
 * position to a row. A listener set through setOnTouchingLetterChangedListener hears a letter only
 * when the finger enters a different row, and hears the release on up or cancel; chosen carries
 * the last reported row from one event to the next.
 */
package com.velsanor.stone.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of letters beside a list: touching or sliding over it reports the letter under the
 * finger, and lifting the finger reports the release.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnLetterChangeListener {
        void onTouchingLetterChanged(String letter);

        void onTouchReleased();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    /**
     * -1 means nothing reported in the current gesture, so the first touch of each gesture always
     * reports its letter.
     */
    private int chosen = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 540 px tall view gives 20 px rows and 16 px text, and letter i has its
        // baseline at 20*(i+0.8), so A sits at 16 and # at 516.
        float cell = (float) getHeight() / LETTERS.length;
        paint.setTextSize(cell * 0.8f);
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Reset on release so that touching the same letter again in a later gesture is reported
        // anew.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            if (listener != null) {
                listener.onTouchReleased();
            }
            return true;
        }
        // Example on a 540 px view: y 270 gives 270/540*27 = 13.5, truncated to 13, which is N; a
        // finger dragged above the top or below the bottom is clamped to A or #.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (index != chosen) {
            chosen = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
        }
        // Consuming the down event is what makes Android deliver the following move and up events
        // to this view.
        return true;
    }
}
