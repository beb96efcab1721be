/*
 * Displays one Wi-Fi network that arrives as Intent extras. start packs a FavoriteWifiEntity's
 * fields into extras under fixed keys. setupViews reads them back under the same keys and rebuilds
 * an entity for showWifi, which other screens also call to fill their own rows. The key strings in
 * start and setupViews must stay in step.
 */
package com.talvarex.devtools.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.settings.FavoriteWifiEntity;

import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;

/**
 * Shows the Wi-Fi network chosen to be mocked, handed on by NearByWIFIActivity or FavWIFIActivity.
 */
public class MockWIFIActivity extends BaseAct {

    /** Opens this screen on the network to be mocked. */
    static void start(Context context, FavoriteWifiEntity wifi) {
        // Each field travels as its own extra; the entity itself is not put in the intent.
        context.startActivity(new Intent(context, MockWIFIActivity.class)
                .putExtra("bssid", wifi.getBssid())
                .putExtra("ssid", wifi.getSsid())
                .putExtra("nickName", wifi.getNickName())
                .putExtra("capabilities", wifi.getCapabilities())
                .putExtra("level", wifi.getLevel())
                .putExtra("frequency", wifi.getFrequency()));
    }

    /** Fills a view's wifi_name (nick name, else SSID) and wifi_detail with the network. */
    static void showWifi(View view, FavoriteWifiEntity wifi) {
        String nickName = wifi.getNickName();
        ((TextView) view.findViewById(R.id.wifi_name)).setText(TextUtils.isEmpty(nickName) ? wifi.getSsid() : nickName);
        ((TextView) view.findViewById(R.id.wifi_detail)).setText(view.getContext().getString(R.string.wifi_detail,
                wifi.getBssid(), wifi.getCapabilities(), wifi.getLevel(), wifi.getFrequency()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_wifi;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        Intent intent = getIntent();
        // Without the extras, the layout's own text stays in place.
        if (intent.hasExtra("bssid")) {
            // The decor view holds the whole layout, so showWifi finds wifi_name and wifi_detail
            // in it. Missing int extras fall back to 0, and the two trailing long arguments are 0
            // here, whereas NearByWIFIActivity passes the current time.
            showWifi(getWindow().getDecorView(), new FavoriteWifiEntity(intent.getStringExtra("bssid"),
                    intent.getStringExtra("ssid"), intent.getStringExtra("nickName"), intent.getStringExtra("capabilities"),
                    intent.getIntExtra("level", 0), intent.getIntExtra("frequency", 0), 0L, 0L));
        }
        findView(R.id.mock_wifi_back).setOnClickListener(new MockWifiClickListener(this));
    }

    /*
     * 返回
     */
    public void goBack(View view) {
        finish();
    }
}
