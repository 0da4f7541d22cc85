/*
 * Adapts an android.os.Bundle to JobDataStore, used to carry a job's attributes inside an Intent
 * to BackgroundJobIntentService. Every call delegates to the same-named Bundle method, except
 * enums, which go through BundleUtils.
 */
package com.pelratra.android.core.jobs;

import android.os.Bundle;

import com.pelratra.android.core.util.BundleUtils;

public class BundleJobData implements JobDataStore {
    private final Bundle bundle;

    /**
     * Only the reference is kept, so every put writes straight into the caller's Bundle;
     * performJobThroughIntentService relies on this when it puts the same Bundle into the intent
     * afterwards.
     */
    BundleJobData(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Use this to tell a missing key from a stored default, since the getters without a default
     * cannot.
     */
    @Override
    public boolean containsKey(String key) {
        return bundle.containsKey(key);
    }

    @Override
    public boolean[] getBooleanArray(String key) {
        return bundle.getBooleanArray(key);
    }

    @Override
    public double[] getDoubleArray(String key) {
        return bundle.getDoubleArray(key);
    }

    @Override
    public <T extends Enum<? super T>> T getEnum(String key, Class<T> clazz) {
        // The raw Class and the unchecked cast to T assume BundleUtils returns a constant of clazz
        // or null.
        return (T) BundleUtils.getEnum(bundle, key, (Class) clazz);
    }

    @Override
    public int[] getIntArray(String key) {
        return bundle.getIntArray(key);
    }

    @Override
    public long[] getLongArray(String key) {
        return bundle.getLongArray(key);
    }

    @Override
    public String[] getStringArray(String key) {
        return bundle.getStringArray(key);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    @Override
    public void putBooleanArray(String key, boolean[] value) {
        bundle.putBooleanArray(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        bundle.putDouble(key, value);
    }

    @Override
    public void putDoubleArray(String key, double[] value) {
        bundle.putDoubleArray(key, value);
    }

    @Override
    public void putEnum(String key, Enum<?> enumValue) {
        // Read such values back with getEnum on a BundleJobData, since the stored form is whatever
        // BundleUtils writes.
        BundleUtils.putEnum(bundle, key, (Enum) enumValue);
    }

    @Override
    public void putInt(String key, int value) {
        bundle.putInt(key, value);
    }

    @Override
    public void putIntArray(String key, int[] value) {
        bundle.putIntArray(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        bundle.putLong(key, value);
    }

    @Override
    public void putLongArray(String key, long[] value) {
        bundle.putLongArray(key, value);
    }

    @Override
    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    @Override
    public void putStringArray(String key, String[] value) {
        bundle.putStringArray(key, value);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return bundle.getBoolean(key, defaultValue);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        return bundle.getDouble(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return bundle.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return bundle.getLong(key, defaultValue);
    }

    /**
     * Bundle returns defaultValue both when the key is missing and when it maps to null.
     */
    @Override
    public String getString(String key, String defaultValue) {
        return bundle.getString(key, defaultValue);
    }

    /**
     * Without a default, a missing key reads as false, 0, 0.0 or null, the same as a stored value
     * of that kind.
     */
    @Override
    public boolean getBoolean(String key) {
        return bundle.getBoolean(key);
    }

    @Override
    public double getDouble(String key) {
        return bundle.getDouble(key);
    }

    @Override
    public int getInt(String key) {
        return bundle.getInt(key);
    }

    @Override
    public long getLong(String key) {
        return bundle.getLong(key);
    }

    @Override
    public String getString(String key) {
        return bundle.getString(key);
    }
}
