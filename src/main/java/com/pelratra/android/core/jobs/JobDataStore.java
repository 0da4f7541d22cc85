/*
 * Typed key-value contract for a job's attributes, so BackgroundJob.storeAttributes and a subclass
 * constructor taking a JobDataStore work over either a Bundle or a PersistableBundle. A value must
 * be read back with the same key and type it was written with.
 */
package com.pelratra.android.core.jobs;

public interface JobDataStore {

    void putBoolean(String key, boolean value);

    void putBooleanArray(String key, boolean[] value);

    void putDouble(String key, double value);

    void putDoubleArray(String key, double[] value);

    /**
     * How an enum is stored depends on the implementation, so read it back through the same kind
     * of store.
     */
    void putEnum(String key, Enum<?> enumValue);

    void putInt(String key, int value);

    void putIntArray(String key, int[] value);

    void putLong(String key, long value);

    void putLongArray(String key, long[] value);

    void putString(String key, String value);

    void putStringArray(String key, String[] value);

    boolean getBoolean(String key, boolean defaultValue);

    double getDouble(String key, double defaultValue);

    boolean getBoolean(String key);

    double getDouble(String key);

    int getInt(String key);

    long getLong(String key);

    String getString(String key);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    boolean containsKey(String key);

    boolean[] getBooleanArray(String key);

    double[] getDoubleArray(String key);

    <T extends Enum<? super T>> T getEnum(String key, Class<T> clazz);

    int[] getIntArray(String key);

    long[] getLongArray(String key);

    String[] getStringArray(String key);

}
