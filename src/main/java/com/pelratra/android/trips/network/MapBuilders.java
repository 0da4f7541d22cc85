/*
 * Builds maps fluently by wrapping a map the caller supplies. fromMap returns a builder that
 * stores every pair, while fromSafeMap and fromStringHashMap return one that drops pairs whose
 * value is null. Both builders write straight into the wrapped map, and toMap hands back that same
 * instance. So the caller's map fills up as put is called, and later puts still change it.
 */
package com.pelratra.android.trips.network;

import java.util.HashMap;
import java.util.Map;

public final class MapBuilders {

    public static <K, V, M extends Map<K, V>> MapBuilder<K, V, M> fromMap(M map) {
        return new StrictMapBuilder<>(map);
    }

    public static MapBuilder<String, String, HashMap<String, String>> fromStringHashMap() {
        return fromSafeMap(new HashMap<String, String>());
    }

    public static <K, V, M extends Map<K, V>> MapBuilder<K, V, M> fromSafeMap(M map) {
        return new NullSkippingMapBuilder<>(map);
    }

    public interface MapBuilder<K, V, M extends Map<K, V>> {
        MapBuilder<K, V, M> put(K key, V value);
        M toMap();
    }

    private static class StrictMapBuilder<K, V, M extends Map<K, V>> implements MapBuilder<K, V, M> {
        protected final M map;

        public StrictMapBuilder(M map) {
            this.map = map;
        }

        @Override
        public MapBuilder<K, V, M> put(K key, V value) {
            map.put(key, value);
            return this;
        }

        @Override
        public M toMap() {
            return map;
        }
    }

    private static class NullSkippingMapBuilder<K, V, M extends Map<K, V>> implements MapBuilder<K, V, M> {
        protected final M map;

        public NullSkippingMapBuilder(M map) {
            this.map = map;
        }

        @Override
        public MapBuilder<K, V, M> put(K key, V value) {
            // Only the value is checked, so a null key with a non-null value is still passed to
            // the map.
            if (value != null) {
                map.put(key, value);
            }
            return this;
        }

        @Override
        public M toMap() {
            return map;
        }
    }
}
