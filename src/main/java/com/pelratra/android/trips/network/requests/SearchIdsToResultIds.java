package com.pelratra.android.trips.network.requests;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON body that maps search ids to result ids.
 *
 * To send all searches:
 *   new SearchIdsToResultIds(searchIdsToResultIds)
 *
 * To send only some of them:
 *   new SearchIdsToResultIds(searchIdsToResultIds, selectedSearchIds)
 *
 * which takes the entries for the selected searchIds out of the given map.
 */
public class SearchIdsToResultIds {

    @SerializedName("searchIdsToResultIds")
    private final Map<String, List<String>> searchIdsToResultIds;

    /**
     * Copies only the outer map; the result id lists stay shared with the caller.
     */
    public SearchIdsToResultIds(Map<String, List<String>> searchIdsToResultIds) {
        this.searchIdsToResultIds = new HashMap<>(searchIdsToResultIds);
    }

    public SearchIdsToResultIds(Map<String, List<String>> searchIdsToResultIds, List<String> selectedSearchIds) {
        // Keep only the selected searches.
        Map<String, List<String>> selected = new HashMap<>();

        // An id missing from the source map is stored with a null list. Duplicate ids collapse
        // into one entry, and the source map is left unchanged.
        for (String searchId : selectedSearchIds) {
            selected.put(searchId, searchIdsToResultIds.get(searchId));
        }

        this.searchIdsToResultIds = selected;
    }

    /**
     * Counts entries, so this is true even when every selected id mapped to null.
     */
    public boolean hasSearches() {
        return !searchIdsToResultIds.isEmpty();
    }
}
