package com.talvarex.devtools.maps.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;
import com.velsanor.stone.view.ClearEditText;

/**
 * Base of the search screens: a search box (R.id.search_edit) whose keyboard search key puts the
 * keyboard away, the answers being shown while the user types.
 */
public abstract class BaseSearchAct extends BaseAct {
    protected ClearEditText searchEdit;

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        searchEdit = (ClearEditText) findView(R.id.search_edit);
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /*
     * 软键盘的搜索键: 收起键盘
     */
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        return true;
    }
}
