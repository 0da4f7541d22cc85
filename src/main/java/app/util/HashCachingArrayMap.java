/*
 * Caches a SimpleArrayMap's hash code. Each mutating override resets the cache before delegating,
 * and hashCode recomputes it lazily.
 */
package app.util;

import androidx.collection.SimpleArrayMap;

/**
 * A SimpleArrayMap that keeps its hash code until the next change.
 */
public final class HashCachingArrayMap<K, V> extends SimpleArrayMap<K, V> {

    /**
     * Zero means not computed yet, so a map whose real hash is zero recomputes on every call.
     */
    private int hashCode;

    @Override
    public void clear() {
        hashCode = 0;
        super.clear();
    }

    @Override
    public V setValueAt(int index, V value) {
        hashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public V put(K key, V value) {
        hashCode = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> simpleArrayMap) {
        hashCode = 0;
        super.putAll(simpleArrayMap);
    }

    @Override
    public V removeAt(int index) {
        hashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = super.hashCode();
        }
        return hashCode;
    }
}
