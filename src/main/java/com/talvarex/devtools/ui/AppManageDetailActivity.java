package com.talvarex.devtools.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.settings.AppBackupInfoEntity;
import app.settings.BackupInfoStore;
import app.settings.ExternalDataSetup;
import app.settings.HideAppEntity;
import app.settings.SysInfoStore;
import app.settings.TaskSchedulers;
import app.settings.ToastHelper;

import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;
import com.velsanor.stone.db.dao.HideAppEntityDao;

import device.RootShell;

import java.util.List;

/**
 * One app's management page: whether this tool is hidden from the app, and the app's data backups.
 */
public class AppManageDetailActivity extends BaseAct {
    private String pkgName;

    /** Opens the page of the app with this package name. */
    public static void start(Context context, String pkgName) {
        context.startActivity(new Intent(context, AppManageDetailActivity.class).putExtra("pkgName", pkgName));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_manage_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // opened without an app, the page is this app's own
        pkgName = getIntent().hasExtra("pkgName") ? getIntent().getStringExtra("pkgName") : getPackageName();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        CharSequence label = pkgName;
        PackageManager pm = getPackageManager();
        try {
            label = pm.getApplicationInfo(pkgName, 0).loadLabel(pm);
        } catch (PackageManager.NameNotFoundException e) {
            // an app no longer installed is shown by its package name
        }
        ((TextView) findView(R.id.app_label)).setText(label);
        ((TextView) findView(R.id.app_package)).setText(pkgName);
        HideAppEntityDao dao = SysInfoStore.getInstance().getAuxDao().hideAppDao();
        CheckBox hide = (CheckBox) findView(R.id.app_hide);
        hide.setChecked(dao.load(pkgName) != null);
        hide.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                long now = System.currentTimeMillis();
                dao.insert(new HideAppEntity(pkgName, 0, getPackageName(), false, null, now, now));
            } else {
                dao.deleteByKey(pkgName);
            }
        });
        showBackups();
        findView(R.id.app_manage_back).setOnClickListener(new AppManageDetailClickListener(this));
    }

    private void showBackups() {
        ViewGroup list = (ViewGroup) findView(R.id.backup_list);
        List<?> backups = BackupInfoStore.queryAllByPkgName(pkgName);
        findView(R.id.backup_empty).setVisibility(backups.isEmpty() ? View.VISIBLE : View.GONE);
        for (Object item : backups) {
            AppBackupInfoEntity backup = (AppBackupInfoEntity) item;
            View row = getLayoutInflater().inflate(R.layout.item_backup, list, false);
            ((TextView) row.findViewById(R.id.backup_name)).setText(backup.getName());
            ((TextView) row.findViewById(R.id.backup_time)).setText(DateFormat.format("yyyy-MM-dd HH:mm", backup.getCreatedAt()));
            row.findViewById(R.id.backup_restore).setOnClickListener(view -> restoreBackup(backup));
            list.addView(row);
        }
    }

    /*
     * 用ROOT权限恢复备份的数据; 没有ROOT权限时提示
     */
    private void restoreBackup(AppBackupInfoEntity backup) {
        if (!RootShell.run("id")) {
            ToastHelper.show(getString(R.string.root_missing));
            return;
        }
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ToastHelper.show(getString(R.string.backup_not_installed));
            return;
        }
        TaskSchedulers.IO.execute(() -> {
            ExternalDataSetup.prepareDataDir(Environment.getExternalStorageDirectory().getPath(), info, backup);
            ExternalDataSetup.applyPermissions(backup);
            runOnUiThread(() -> ToastHelper.show(getString(R.string.backup_restored)));
        });
    }

    /*
     * 关闭页面
     */
    public void closeScreen(View view) {
        finish();
    }
}
