package com.talvarex.devtools.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.settings.FavoriteWifiEntity;
import app.settings.SysInfoStore;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;
import com.velsanor.stone.db.dao.FavoriteWifiEntityDao;

import java.util.List;

/**
 * Lists the favourite Wi-Fi networks (collection_wifi); a tap opens a dialog that renames, deletes
 * or mocks the network.
 */
public class FavWIFIActivity extends BaseAct {

    /** The favourite whose dialog is open. */
    private FavoriteWifiEntity chosen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        showFavorites();
    }

    private static FavoriteWifiEntityDao favoriteDao() {
        return SysInfoStore.getInstance().getAuxDao().favoriteWifiDao();
    }

    private void showFavorites() {
        ViewGroup list = (ViewGroup) findView(R.id.wifi_list);
        list.removeViews(1, list.getChildCount() - 1);
        List<?> favorites = favoriteDao().loadAll();
        findView(R.id.wifi_empty).setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
        for (Object favorite : favorites) {
            FavoriteWifiEntity wifi = (FavoriteWifiEntity) favorite;
            View row = getLayoutInflater().inflate(R.layout.item_wifi, list, false);
            MockWIFIActivity.showWifi(row, wifi);
            row.findViewById(R.id.wifi_actions).setVisibility(View.GONE);
            row.setOnClickListener(v -> showFavoriteDialog(wifi));
            list.addView(row);
        }
    }

    private void showFavoriteDialog(FavoriteWifiEntity wifi) {
        chosen = wifi;
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        FavWifiDialogListener listener = new FavWifiDialogListener(this, builder);
        builder.setTitle(R.string.wifi_nick_title)
                .setPlaceholder(getString(R.string.wifi_nick_hint))
                .setDefaultText(wifi.getNickName())
                .addAction(R.string.wifi_delete, listener)
                .addAction(R.string.wifi_mock, listener)
                .addAction(R.string.wifi_rename, listener)
                .create(R.style.DialogStyle).show();
    }

    /*
     * 收藏对话框的按钮: 0 删除, 1 模拟, 2 保存输入的备注名; 返回键取消
     */
    public void onFavoriteAction(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int which) {
        dialog.dismiss();
        if (which == 0) {
            favoriteDao().delete(chosen);
        } else if (which == 1) {
            MockWIFIActivity.start(this, chosen);
        } else if (which == 2) {
            chosen.setNickName(builder.getEditText().getText().toString());
            chosen.setUpdatedAt(System.currentTimeMillis());
            favoriteDao().save(chosen);
        }
        showFavorites();
    }
}
