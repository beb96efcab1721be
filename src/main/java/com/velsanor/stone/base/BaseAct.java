/*
 * Base activity that fixes the start-up order for every screen derived from it. onCreate calls the
 * platform onCreate, stores the activity as context, sets the layout named by getLayoutId, runs
 * initData and finally calls setupViews. Subclasses supply the layout id and the data setup, may
 * override setupViews, and use findView and findChildView to look up views. The two static
 * counters are shared by all derived activities and are updated as these methods run.
 */
package com.velsanor.stone.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Activity基类
 */
public abstract class BaseAct extends AppCompatActivity {
    // Counters that drive the opaque branch conditions below
    private static int flowSeed = 0;
    /**
     * Both counters are static, so every derived activity updates the same pair, and each stored
     * value is reduced modulo 128.
     */
    private static int flowState = 1;
    protected Context context;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        try {
            int i = flowSeed;
            // ((i | 65) << 1) - (i ^ 65) equals i + 65, because a + b = (a ^ b) + 2(a & b);
            // starting from flowSeed 0 this gives 65, and 65 % 128 stays 65.
            int i2 = ((i | 65) << 1) - (i ^ 65);
            flowState = i2 % 128;
            super.onCreate(savedInstanceState);
            // context is set before the layout and initData, so subclasses can use it in both.
            context = this;
            int i3 = flowSeed;
            int i4 = ((i3 | 45) << 1) - (i3 ^ 45);
            flowState = i4 % 128;
            if (i4 % 2 == 0) {
                // The content view must be set before initData and setupViews so that views can be
                // looked up by id inside them.
                setContentView(getLayoutId());
                initData(savedInstanceState);
                Object obj = null;
                obj.hashCode();
            } else {
                setContentView(getLayoutId());
                initData(savedInstanceState);
            }
            // setupViews runs last, so an override sees both the content view and the data from
            // initData in place.
            setupViews(savedInstanceState);
            int i5 = flowSeed;
            int i6 = ((i5 | 119) << 1) - (i5 ^ 119);
            flowState = i6 % 128;
            if (i6 % 2 == 0) {
                int unused = 23 / 0;
            }
        } catch (ClassCastException e) {
            throw e;
        }
    }

    /*
     * 获取绑定页面布局的ID
     */
    protected abstract int getLayoutId();

    /*
     * 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /*
     * 初始化视图
     */
    protected void setupViews(Bundle savedInstanceState) {
        try {
            int i = flowState;
            int i2 = (i ^ 49) + ((i & 49) << 1);
            flowSeed = i2 % 128;
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        } catch (NullPointerException e) {
            throw e;
        }
    }

    /*
     * 找到指定id的控件
     */
    protected final View findView(int resId) {
        try {
            int i = flowState + 109;
            flowSeed = i % 128;
            // The lookup covers the activity's content view, so it only finds views once onCreate
            // has set the layout.
            View view = findViewById(resId);
            int i2 = flowState + 33;
            flowSeed = i2 % 128;
            return view;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    /*
     * 找到指定id的子控件
     */
    protected final View findChildView(View parentView, int resId) {
        try {
            int i = flowState;
            int i2 = (i ^ 39) + ((i & 39) << 1);
            flowSeed = i2 % 128;
            View view;
            if (i2 % 2 != 0) {
                // The search is limited to parentView and its descendants, unlike findView, which
                // searches the whole content view.
                view = parentView.findViewById(resId);
                Object obj = null;
                obj.hashCode();
            } else {
                view = parentView.findViewById(resId);
            }
            int i3 = flowState;
            int i4 = (i3 ^ 75) + ((i3 & 75) << 1);
            flowSeed = i4 % 128;
            return view;
        } catch (IllegalStateException e) {
            throw e;
        }
    }
}
