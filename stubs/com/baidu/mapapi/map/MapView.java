package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu map SDK's MapView: a plain light-green area that holds the BaiduMap and
 * hands it the taps.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xdc, 0xed, 0xc8));
        setOnClickListener(view -> map.onTap());
    }

    public BaiduMap getMap() {
        return map;
    }
}
