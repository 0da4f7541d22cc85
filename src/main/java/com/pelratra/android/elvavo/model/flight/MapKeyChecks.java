/*
 * Null-tolerant key check: for a null map, every key counts as absent.
 */
package com.pelratra.android.elvavo.model.flight;

import java.util.Map;

class MapKeyChecks {

    static boolean containsKey(Map<String, String> map, String key) {
        return map != null && map.containsKey(key);
    }

}
