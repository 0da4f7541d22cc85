/*
 * Maps Option keys to values and serves as a cache key built from them. Lookups return the stored
 * value if one exists, otherwise the option's default. updateDiskCacheKey walks the entries in map
 * order and lets each option's updater add its value to the digest. Equality and hash code follow
 * the stored entries only.
 */
package app.image.loader;

import java.security.MessageDigest;

import app.util.HashCachingArrayMap;

public final class Options implements CacheKey {

    private final androidx.collection.SimpleArrayMap<Option<?>, Object> values = new HashCachingArrayMap<>();

    @SuppressWarnings("unchecked")
    private static <T> void applyUpdate(Option<T> option, Object value, MessageDigest digest) {
        option.update((T) value, digest);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> result = values.keyAt(i);
            Object value = values.valueAt(i);
            applyUpdate(result, value, digest);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // Uses containsKey rather than a null check, so an explicitly stored null is returned
        // instead of the default.
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    public void putAll(Options other) {
        // Entries from other overwrite entries here whose option keys are equal.
        values.putAll(other.values);
    }

    public <T> Options set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
