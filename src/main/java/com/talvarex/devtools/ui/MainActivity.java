package com.talvarex.devtools.ui;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.talvarex.devtools.R;
import com.talvarex.devtools.app.MyApp;
import com.velsanor.stone.base.BaseAct;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The home screen: checks the licence with the app's server and opens the app's other screens.
 */
public class MainActivity extends BaseAct {

    /** The screens the home screen opens, one entry each, labelled as the manifest labels them. */
    private static final Class<?>[] SCREENS = {
            NearByWIFIActivity.class,
            FavWIFIActivity.class,
            MockWIFIActivity.class,
    };

    /** The code the licence server gave; null until then, and the entries stay closed. */
    private String licenseCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        ViewGroup entries = (ViewGroup) findView(R.id.main_entries);
        for (Class<?> screen : SCREENS) {
            Intent intent = new Intent(this, screen);
            Button entry = new Button(this);
            entry.setText(intent.resolveActivityInfo(getPackageManager(), 0).loadLabel(getPackageManager()));
            entry.setTag(intent);
            entry.setOnClickListener(this::openEntry);
            entries.addView(entry);
        }
        new Thread(() -> {
            Object result = MainCallable.INSTANCE.call();
            runOnUiThread(() -> showServerCode(result));
        }).start();
    }

    /*
     * 打开入口对应的界面; 未授权时不可用
     */
    private void openEntry(View view) {
        if (licenseCode == null) {
            Toast.makeText(this, R.string.main_unlicensed, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity((Intent) view.getTag());
    }

    /*
     * 显示授权服务器的答复: 授权码, 或拒绝的原因
     */
    private void showServerCode(Object result) {
        TextView state = (TextView) findView(R.id.main_license);
        if (result instanceof String) {
            licenseCode = (String) result;
            state.setText(R.string.main_licensed);
        } else {
            state.setText(getString(R.string.main_license_refused, ((Exception) result).getMessage()));
        }
    }

    /*
     * 向授权服务器(地址见设置 server_address)请求本机的授权码; 返回授权码, 或被拒、连不上的原因(异常)
     */
    static Object fetchServerCode() {
        String address = PreferenceManager.getDefaultSharedPreferences(MyApp.instance)
                .getString("server_address", MyApp.getLocalizedString(R.string.server_address));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address + "/querycode").openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int status = connection.getResponseCode();
            InputStream body = status == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream();
            String answer = body == null ? null : new BufferedReader(new InputStreamReader(body, StandardCharsets.UTF_8)).readLine();
            connection.disconnect();
            return status == HttpURLConnection.HTTP_OK && answer != null ? answer : new IOException(status + " " + answer);
        } catch (IOException e) {
            return e;
        }
    }
}
