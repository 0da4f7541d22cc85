/*
 * Memoizes each flight response's short status description for the whole process. Entries are
 * keyed by the response's encoded string. On a miss, the code finds the CaltaRixStatus constant
 * with the same name as the status type and asks it for the text. Later calls with an equal key
 * return the stored string until clear empties the map.
 */
package com.pelratra.android.newflighttracker.schedule;

import android.content.Context;

import com.pelratra.android.caltarix.CaltaRixStatus;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.util.HashMap;
import java.util.Map;

public enum ResultDescriptionCache {

    INSTANCE;

    private Map<String, String> cache = new HashMap<>();

    public void clear() {
        cache.clear();
    }

    public String get(Context context, CaltaRixResponse response) {
        // Equal encoded strings share one entry, so two responses that encode the same way get the
        // same text. The context is used only on a miss, so a cached string keeps whatever the
        // first context produced, such as its locale.
        String key = response.generateEncodedString();
        String result = cache.get(key);
        if (result == null) {
            // valueOf throws IllegalArgumentException when no CaltaRixStatus constant has the
            // status type's name.
            result = CaltaRixStatus.valueOf(response.getStatusType().name()).getShortDescription(context, false, response);
            cache.put(key, result);
        }
        return result;
    }
}
