package com.talvarex.devtools.maps.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

class BaiduMapSearchActivity$5 implements TextWatcher {
    final BaiduMapSearchActivity outer;

    BaiduMapSearchActivity$5(BaiduMapSearchActivity activity) {
        this.outer = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Empty text always clears, even while input is ignored; only non-empty text is gated by
        // ignoreInput.
        if (sequence.length() > 0) {
            // Skip the suggestion request while input is being ignored
            if (!outer.ignoreInput) {
                outer.onSearchTextEntered();
                SuggestionSearch search = outer.suggestionSearch;
                // A request is sent on every change of non-empty text; the city is a fixed literal
                // and only the keyword follows the input.
                search.requestSuggestion(new SuggestionSearchOption().city("全国").keyword(sequence.toString()));
            }
        } else {
            outer.onSearchTextCleared();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
