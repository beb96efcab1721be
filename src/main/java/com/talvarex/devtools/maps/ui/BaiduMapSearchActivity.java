/*
 * Lists place suggestions for typed text, or the stored search history when the text is empty, and
 * returns the tapped place to the caller. Both kinds of row share one list: places holds the
 * entries and the adapter holds their display text, in the same order. Tapping a row stores a new
 * suggestion in the history. The row's coordinates then go into the result intent through
 * BaiduSelectLocationActivity.putPlace, and the screen closes.
 */
package com.talvarex.devtools.maps.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.settings.SearchHistoryEntity;
import app.settings.DeviceInfo;
import app.settings.EmptyHolder;
import app.settings.StdLatLng;
import app.settings.SysInfoStore;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.talvarex.devtools.R;
import com.velsanor.stone.db.dao.SearchHistoryEntityDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places by name: typed text asks the suggestion search, and the places it suggests are
 * listed; with no text the search history is listed. A picked place is kept in the history and
 * handed back to the caller (BaiduSelectLocationActivity.putPlace). With no network a hint says so
 * until NetStateChangeReceiver posts that it is back.
 */
public class BaiduMapSearchActivity extends BaseSearchAct implements AdapterView.OnItemClickListener {
    /** While set, typed text asks for no suggestions. */
    boolean ignoreInput;
    /**
     * Created in initData and destroyed in onDestroy; its results come back through the listener
     * set in initData.
     */
    SuggestionSearch suggestionSearch;
    /** The listed places, suggestions or history, in the list's order. */
    private final List<SearchHistoryEntity> places = new ArrayList<>();
    /**
     * Each row's position in the adapter is its index in places, which onItemClick relies on.
     */
    private ArrayAdapter<String> adapter;
    private TextView header;

    private static SearchHistoryEntityDao historyDao() {
        return SysInfoStore.getInstance().getAuxDao().searchHistoryDao();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new BaiduMapSuggestionListener(this));
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        header = (TextView) findView(R.id.search_header);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = (ListView) findView(R.id.search_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        // The watcher only reacts to changes, so the history must be listed once here for the
        // empty field the screen opens with.
        onSearchTextCleared();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // Events posted while stopped are missed because the subscriber is unregistered, so the
        // hint is refreshed on every start.
        onNetworkChanged(null);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** Posted by NetStateChangeReceiver when the network comes; also checked when text is typed. */
    @Subscribe
    public void onNetworkChanged(EmptyHolder event) {
        findView(R.id.search_no_network).setVisibility(DeviceInfo.isNetworkConnected(this) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        suggestionSearch.destroy();
        super.onDestroy();
    }

    void onSearchTextEntered() {
        onNetworkChanged(null);
        header.setText(R.string.search_suggestions);
    }

    void onSearchTextCleared() {
        header.setText(R.string.search_history);
        // Newest first, by descending Id.
        showPlaces(historyDao().queryBuilder().orderDesc(SearchHistoryEntityDao.Properties.Id).list());
    }

    void onSuggestionResult(SuggestionResult result) {
        List<SearchHistoryEntity> found = new ArrayList<>();
        for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
            // Suggestions get a null id, which makes onItemClick insert them into the history;
            // address is the key, city is city plus district, cs is 3.
            found.add(new SearchHistoryEntity(null, info.getKey(), info.getCity() + info.getDistrict(),
                    String.valueOf(info.getPt().latitude), String.valueOf(info.getPt().longitude), 3));
        }
        showPlaces(found);
    }

    private void showPlaces(List<SearchHistoryEntity> shown) {
        places.clear();
        places.addAll(shown);
        adapter.clear();
        for (SearchHistoryEntity place : shown) {
            adapter.add(place.getAddress() + "\n" + place.getCity());
        }
    }

    /*
     * 选中的地点记入搜索历史并交给调用者
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchHistoryEntity place = places.get(position);
        // History rows already have an id and are not inserted again; only picked suggestions are
        // added.
        if (place.getId() == null) {
            historyDao().insert(place);
        }
        // setText fires onTextChanged; the flag stops it from sending a suggestion request for
        // text set from code.
        ignoreInput = true;
        searchEdit.setText(place.getAddress());
        ignoreInput = false;
        // Coordinates are kept as strings in the entity and parsed back here.
        StdLatLng latLng = new StdLatLng(Double.parseDouble(place.getLatitude()), Double.parseDouble(place.getLongitude()), place.getCs());
        setResult(RESULT_OK, BaiduSelectLocationActivity.putPlace(new Intent(), place.getAddress(), latLng));
        finish();
    }

    private static class SearchTextWatcher implements TextWatcher {
        final BaiduMapSearchActivity outer;

        SearchTextWatcher(BaiduMapSearchActivity activity) {
            this.outer = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Every non-empty change, keystroke by keystroke, sends one suggestion request with
            // the whole text as keyword and a fixed city value; clearing the field shows the
            // history again.
            if (sequence.length() > 0) {
                // Skip the suggestion request while input is being ignored
                if (!outer.ignoreInput) {
                    outer.onSearchTextEntered();
                    outer.suggestionSearch.requestSuggestion(new SuggestionSearchOption().city("全国").keyword(sequence.toString()));
                }
            } else {
                outer.onSearchTextCleared();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
