/*
 * Keeps a most-recent-first list of search results, stored as JSON in a persistent store under one
 * key and capped at 25 entries. The constructor loads and trims the list. Saving moves an entry to
 * the front and rewrites the whole list, while reads filter it to the results the given search
 * type supports. One stored list serves every type, so entries of other types stay stored
 * alongside.
 */
package com.pelratra.android.smarty;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelratra.android.common.PersistentStore;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.model.SmartyResultDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmartyRecentLocations {

    /**
     * Cleared on every load; only the current key is ever read or written.
     */
    public static final String KEY_RECENT_LOCATIONS_OLD = "smartyRecentLocations-a31";
    public static final String KEY_RECENT_LOCATIONS_CURRENT = "smartyRecentLocations-a33";
    private static final int RECENT_LIST_SIZE = 25;

    private final SmartySearchType verticalType;
    private final Context activity;

    /**
     * Holds results for all search types. After trimming it can be a subList view of the loaded
     * list.
     */
    private List<SmartyResultBase> mRecentLocations;

    public SmartyRecentLocations(Context activity, SmartySearchType verticalType) {
        this.activity = activity;
        this.verticalType = verticalType;

        mRecentLocations = loadRecentLocations();
        trimToSizeLimit();
    }

    private static Gson getGson() {
        // Registers the result deserializer for the base type so each stored element is rebuilt
        // through it.
        return new GsonBuilder().registerTypeAdapter(SmartyResultBase.class, new SmartyResultDeserializer(null)).create();
    }

    private static Type getSmartyListType() {
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build a typed list.
        return new TypeToken<List<SmartyResultBase>>() {
        }.getType();
    }

    @NonNull
    private List<SmartyResultBase> loadRecentLocations() {
        try {

            // Remove the old persisted recent locations.
            PersistentStore.setPersistentObject(activity.getApplicationContext(), KEY_RECENT_LOCATIONS_OLD, null);

            String recentLocationsJson = PersistentStore.getPersistentObject(activity.getApplicationContext(), KEY_RECENT_LOCATIONS_CURRENT);
            Gson gson = getGson();
            // Gson returns null for null input, so nothing stored falls through to an empty list.
            // Malformed JSON or any other exception is reported and also yields an empty list.
            List<SmartyResultBase> recentLocations = gson.fromJson(recentLocationsJson, getSmartyListType());
            if (recentLocations != null) {
                // Drops every null element, such as JSON entries written as null, so filtering
                // never sees a null.
                recentLocations.removeAll(Collections.singletonList(null));
                return recentLocations;
            }
        } catch (Exception e) {
            AppLog.crashlytics(e);
        }
        return new ArrayList<>();
    }

    private void trimToSizeLimit() {
        // Index 0 is the newest entry, so keeping the head drops the oldest. For example, 30
        // loaded entries leave entries 0 to 24.
        if (mRecentLocations.size() > RECENT_LIST_SIZE) {
            mRecentLocations = mRecentLocations.subList(0, RECENT_LIST_SIZE);
        }
    }

    public void clearRecentLocations() {
        // Removes only entries this search type supports. Entries of other types stay and are
        // written back, so clearing one type keeps the others' history.
        mRecentLocations.removeAll(getRecentLocations());
        Gson gson = getGson();
        String locations = gson.toJson(mRecentLocations);
        PersistentStore.setPersistentObject(activity.getApplicationContext(), KEY_RECENT_LOCATIONS_CURRENT, locations);
    }

    public List<SmartyResultBase> getRecentLocations() {
        List<SmartyResultBase> filteredLocations = new ArrayList<>();

        for (SmartyResultBase location : mRecentLocations) {
            // Returns a new list, so changes by the caller do not touch the stored list.
            if (verticalType.supportsSmartyResult(location)) {
                filteredLocations.add(location);
            }
        }

        return filteredLocations;
    }

    public void saveRecentLocation(SmartyResultBase location) {
        // remove uses equals, so a repeated location moves to the front instead of appearing
        // twice. For example, saving B into [A, B, C] gives [B, A, C], which is then trimmed and
        // written.
        mRecentLocations.remove(location);
        mRecentLocations.add(0, location);
        trimToSizeLimit();
        Gson gson = getGson();
        String locations = gson.toJson(mRecentLocations);
        PersistentStore.setPersistentObject(activity.getApplicationContext(), KEY_RECENT_LOCATIONS_CURRENT, locations);
    }
}
