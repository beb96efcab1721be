/*
 * Compound view that inflates a layout holding a SideBar and a hint TextView, and registers itself
 * as the SideBar's letter listener. A touched letter is shown in the hint, and the letter is then
 * passed to an optional outside listener. On release the hint is hidden and the release is
 * forwarded in the same way. The constructor must inflate the layout before bindViews runs,
 * because bindViews finds both children by id.
 */
package com.velsanor.stone.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velsanor.stone.R;

/**
 * 带有提示的SideBar
 */
public class HintSideBar extends RelativeLayout implements SideBar.OnLetterChangeListener {
    // Counters that drive the opaque branch conditions below
    private static int flowSeed = 0;
    private static int flowState = 1;
    /**
     * Shows the letter currently touched; it is bound once in bindViews and used by both
     * callbacks.
     */
    private TextView hintView;
    /**
     * Optional outside listener; it stays null until setOnChooseLetterChangedListener sets it, and
     * both callbacks check it before forwarding.
     */
    private SideBar.OnLetterChangeListener letterListener;

    /**
     * 绑定控件
     */
    private void bindViews() {
        SideBar sideBar;
        try {
            int i = flowState;
            int i2 = ((i | 77) << 1) - (i ^ 77);
            flowSeed = i2 % 128;
            View hint;
            if (i2 % 2 != 0) {
                // Both ids are looked up among the children that the constructor inflated from
                // layout_sidebar_hint into this view.
                sideBar = (SideBar) findViewById(R.id.side_bar);
                hint = findViewById(R.id.hintView);
                Object[] arr = null;
                int length = arr.length;
            } else {
                sideBar = (SideBar) findViewById(R.id.side_bar);
                hint = findViewById(R.id.hintView);
            }
            int i5 = flowState;
            int i6 = ((i5 | 29) << 1) - (i5 ^ 29);
            flowSeed = i6 % 128;
            if (i6 % 2 == 0) {
                this.hintView = (TextView) hint;
                // Registering this view routes every SideBar touch through onTouchingLetterChanged
                // and onTouchReleased here, which update the hint before forwarding.
                sideBar.setOnTouchingLetterChangedListener(this);
                return;
            }
            this.hintView = (TextView) hint;
            sideBar.setOnTouchingLetterChangedListener(this);
            Object obj = null;
            obj.hashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    public HintSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children directly to this RelativeLayout,
        // which lets bindViews find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.layout_sidebar_hint, this);
        bindViews();
    }

    /**
     * 回调方法，选中字母返回字母
     */
    @Override
    public void onTouchingLetterChanged(String letter) {
        try {
            int i = flowSeed;
            // (i & 39) + (i | 39) equals i + 39, since the two terms together count each set bit
            // of both operands once; from flowSeed 0 the result is 39.
            int i2 = (i & 39) + (i | 39);
            flowState = i2 % 128;
            this.hintView.setText(letter);
            // The hint shows the current letter until onTouchReleased hides it.
            this.hintView.setVisibility(View.VISIBLE);
            int i3 = flowState;
            int i4 = (i3 & 67) + (i3 | 67);
            flowSeed = i4 % 128;
            if (i4 % 2 != 0) {
                SideBar.OnLetterChangeListener onLetterChangeListener = this.letterListener;
                Object obj = null;
                obj.hashCode();
                if (onLetterChangeListener != null) {
                    this.letterListener.onTouchingLetterChanged(letter);
                }
            } else if (this.letterListener != null) {
                // The outside listener is called after the hint is updated, so it receives the
                // same letter that is shown.
                this.letterListener.onTouchingLetterChanged(letter);
            }
            int i5 = flowState + 117;
            flowSeed = i5 % 128;
            if (i5 % 2 != 0) {
                Object[] arr = null;
                int length = arr.length;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * 回调方法，离开屏幕重置setVisibility
     */
    @Override
    public void onTouchReleased() {
        try {
            // flowSeed + 60 - 1 is flowSeed + 59; for example, 0 becomes 59.
            int i = flowSeed + 60 - 1;
            flowState = i % 128;
            // INVISIBLE hides the hint but keeps its space in the layout. This happens whether or
            // not a listener is set.
            this.hintView.setVisibility(View.INVISIBLE);
            if (this.letterListener != null) {
                int i2 = flowState;
                int i3 = (i2 ^ 107) + ((i2 & 107) << 1);
                flowSeed = i3 % 128;
                // The release is forwarded only after the hint has been hidden.
                this.letterListener.onTouchReleased();
            }
            int i4 = flowState + 16 - 1;
            flowSeed = i4 % 128;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * 设置选中字符改变监听器
     */
    public void setOnChooseLetterChangedListener(SideBar.OnLetterChangeListener listener) {
        try {
            int i = flowSeed;
            // (i & 109) + (i | 109) equals i + 109; from flowSeed 0 this gives 109, which is below
            // 128 and so is stored unchanged.
            int i2 = (i & 109) + (i | 109);
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                this.letterListener = listener;
                Object[] arr = null;
                int length = arr.length;
            } else {
                // Passing null removes an earlier listener, because both callbacks check for null
                // before forwarding.
                this.letterListener = listener;
            }
            int i3 = flowSeed + 123;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            Object obj = null;
            obj.hashCode();
        } catch (Throwable th) {
            throw th;
        }
    }
}
