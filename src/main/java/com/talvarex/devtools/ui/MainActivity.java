package com.talvarex.devtools.ui;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.settings.HomeFeature;
import app.settings.MockStepSensor;
import app.settings.ToastHelper;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.talvarex.devtools.maps.ui.BaiduMapSearchActivity;
import com.talvarex.devtools.maps.ui.BaiduSelectLocationActivity;
import com.talvarex.devtools.maps.ui.FavPosActivity;
import com.talvarex.devtools.R;
import com.talvarex.devtools.app.MyApp;
import com.talvarex.devtools.mloc.ui.SpecMockLocActivity;
import com.talvarex.devtools.route.ui.FavoriteRouteActivity;
import com.talvarex.devtools.route.ui.RouteActivity;
import com.talvarex.devtools.route.ui.RouteEditActivity;
import com.velsanor.stone.base.BaseAct;

import device.RootShell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The home screen: checks the licence with the app's server, opens the app's other screens and
 * features, and reboots the device.
 */
public class MainActivity extends BaseAct {

    /** The screens the home screen opens, one entry each (a screen joins with one line here), labelled as the manifest labels them. */
    private static final Class<?>[] SCREENS = {
            NearByWIFIActivity.class,
            FavWIFIActivity.class,
            MockWIFIActivity.class,
            SettingActivity.class,
            MockCameraActivity.class,
            EditPicActivity.class,
            BaiduSelectLocationActivity.class,
            BaiduMapSearchActivity.class,
            FavPosActivity.class,
            RouteActivity.class,
            FavoriteRouteActivity.class,
            RouteEditActivity.class,
            SpecMockLocActivity.class,
            AppManageDetailActivity.class,
    };

    /** The features the home screen lists after the screens. */
    private static final HomeFeature[] FEATURES = {
            new MockStepSensor(),
    };

    /** How long a tip dialog stays after its check is done, in ms. */
    static final long TIP_DELAY = 1500;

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
        for (HomeFeature feature : FEATURES) {
            Button entry = new Button(this);
            entry.setText(feature.getLabelResId());
            entry.setCompoundDrawablesWithIntrinsicBounds(feature.getIconResId(), 0, 0, 0);
            entry.setTag(feature);
            entry.setOnClickListener(this::openEntry);
            entries.addView(entry);
        }
        findView(R.id.main_reboot).setOnClickListener(view -> showRebootDialog());
        QMUITipDialog licenseTip = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getString(R.string.main_license_checking)).create();
        licenseTip.show();
        new Thread(() -> {
            Object result = MainCallable.INSTANCE.call();
            runOnUiThread(() -> showServerCode(result, licenseTip));
        }).start();
    }

    @Override
    protected void onDestroy() {
        for (HomeFeature feature : FEATURES) {
            feature.release(this);
        }
        super.onDestroy();
    }

    /*
     * 打开入口对应的界面或功能; 未授权时不可用
     */
    private void openEntry(View view) {
        if (licenseCode == null) {
            Toast.makeText(this, R.string.main_unlicensed, Toast.LENGTH_SHORT).show();
        } else if (view.getTag() instanceof Intent) {
            startActivity((Intent) view.getTag());
        } else {
            ((HomeFeature) view.getTag()).open(this);
        }
    }

    /*
     * 显示授权服务器的答复: 授权码并激活, 或拒绝的原因
     */
    private void showServerCode(Object result, QMUITipDialog licenseTip) {
        TextView state = (TextView) findView(R.id.main_license);
        state.postDelayed(new MainDismissRunnable(licenseTip), TIP_DELAY);
        if (result instanceof String) {
            licenseCode = (String) result;
            state.setText(R.string.main_licensed);
            QMUITipDialog activationTip = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(getString(R.string.main_activated)).create();
            activationTip.show();
            state.postDelayed(new MainDismissTask(activationTip), TIP_DELAY);
        } else {
            String reason = ((Exception) result).getMessage();
            state.setText(getString(R.string.main_license_refused, reason));
            new QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.main_license_failed).setMessage(reason)
                    .addAction(R.string.ok, new MainRefusalOkListener(this)).create(R.style.DialogStyle).show();
        }
    }

    static void dismissLicenseDialog(QMUITipDialog tip) {
        tip.dismiss();
    }

    static void dismissActivationDialog(QMUITipDialog tip) {
        tip.dismiss();
    }

    void dismissDialog(QMUIDialog dialog, int which) {
        dialog.dismiss();
    }

    /*
     * 询问是否重启手机
     */
    private void showRebootDialog() {
        new QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.main_reboot).setMessage(R.string.main_reboot_message)
                .addAction(R.string.cancel, MainRebootCancelListener.INSTANCE)
                .addAction(R.string.main_reboot_confirm, MainRebootConfirmListener.INSTANCE)
                .create(R.style.DialogStyle).show();
    }

    static void hideDialog(QMUIDialog dialog, int which) {
        dialog.dismiss();
    }

    /*
     * 通过ROOT权限重启手机; 没有ROOT权限时提示
     */
    static void rebootDevice(QMUIDialog dialog, int which) {
        dialog.dismiss();
        if (!RootShell.run("reboot")) {
            ToastHelper.show(MyApp.getLocalizedString(R.string.root_missing));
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
