/*
 * Receives Baidu suggestion search results and passes each one, unchanged, to the owning search
 * activity, which does all the handling.
 */
package com.talvarex.devtools.maps.ui;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;

/**
 * OnGetSuggestionResultListener - 建议结果回调
 */
class BaiduMapSuggestionListener implements OnGetSuggestionResultListener {
    /**
     * Keeps the activity reachable for as long as this listener lives, because every result is
     * delivered to its onSuggestionResult.
     */
    private final BaiduMapSearchActivity activity;
    public BaiduMapSuggestionListener(BaiduMapSearchActivity activity) { this.activity = activity; }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) { activity.onSuggestionResult(res); }
}
