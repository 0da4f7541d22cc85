/*
 * Names one typed setting by a non-empty string key, with a default value and an updater that
 * feeds the key and a value into a MessageDigest. Options stores values against Option instances
 * and calls update when building a disk cache key. Two options are equal whenever their keys are
 * equal, whatever their defaults or updaters. Options made with ofKeyOnly or ofValue share a no-op
 * updater, so they never change the digest.
 */
package app.image.loader;

import java.security.MessageDigest;

import app.util.Preconditions;

public final class Option<T> {
    private final String key;
    private final T value;
    private final Updater<T> updater;
    /**
     * Key bytes are encoded lazily with CacheKey.CHARSET. Two threads may both encode them, but
     * each writes an equal array, and volatile makes the stored reference visible to readers.
     */
    private volatile byte[] keyBytes;

    private Option(String key, T value, Updater<T> updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    public static <T> Option<T> of(String key, T value, Updater<T> updater) {
        return new Option<T>(key, value, updater);
    }

    @SuppressWarnings("unchecked")
    private static <T> Updater<T> emptyUpdater() {
        return (Updater<T>) EMPTY_UPDATER;
    }

    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(CacheKey.CHARSET);
        }

        return keyBytes;
    }

    public static <T> Option<T> ofKeyOnly(String key) {
        // The default value is null and the no-op updater is used, so only the key identifies this
        // option.
        return new Option<T>(key, null, Option.<T>emptyUpdater());
    }

    public static <T> Option<T> ofValue(String key, T value) {
        return new Option<T>(key, value, Option.<T>emptyUpdater());
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    /**
     * The value comes from the caller, usually the one stored in Options, not this option's
     * default.
     */
    public void update(T value, MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface Updater<T> {

        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };
}
