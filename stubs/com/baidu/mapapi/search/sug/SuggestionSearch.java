package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's SuggestionSearch, whose answers come from Baidu's servers: it
 * answers from a small place list shipped beside it (places.txt: name, city, district, latitude,
 * longitude, tab-separated), with the places whose names contain the keyword, on the main thread
 * as the real search does. The city only ranks answers on the real service and is not used here.
 */
public class SuggestionSearch {
    private static List<SuggestionResult.SuggestionInfo> places;
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (SuggestionResult.SuggestionInfo place : places()) {
            if (place.getKey().contains(option.keyword)) {
                found.add(place);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetSuggestionResult(new SuggestionResult(found));
            }
        });
        return true;
    }

    /** Answers still on their way after this reach no one. */
    public void destroy() {
        listener = null;
    }

    private static synchronized List<SuggestionResult.SuggestionInfo> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    SuggestionSearch.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    String[] field = line.split("\t");
                    places.add(new SuggestionResult.SuggestionInfo(field[0], field[1], field[2],
                            new LatLng(Double.parseDouble(field[3]), Double.parseDouble(field[4]))));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return places;
    }
}
