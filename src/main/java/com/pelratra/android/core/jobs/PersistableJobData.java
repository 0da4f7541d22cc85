/*
 * Adapts a PersistableBundle to JobDataStore for the JobInfo extras that BackgroundJobService
 * hands to JobScheduler and reads back in onStartJob. Calls delegate to the same-named
 * PersistableBundle methods, except enums, which are stored as their ordinal int and read back by
 * position in the enum's constants.
 */
package com.pelratra.android.core.jobs;

import android.os.PersistableBundle;

import com.pelratra.android.core.util.AppLog;

public class PersistableJobData implements JobDataStore {
    private final PersistableBundle bundle;

    /**
     * Only the reference is kept, so puts write straight into the extras bundle the caller then
     * sets on the JobInfo.
     */
    PersistableJobData(PersistableBundle bundle) {
        this.bundle = bundle;
    }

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
        // A missing key gives null rather than a default constant.
        if (bundle.containsKey(key)) {
            int pos = bundle.getInt(key);
            try {
                // Example: an enum with constants A, B, C stored as C writes 2 and reads back C;
                // if the enum is later reordered, index 2 gives whatever constant now sits there,
                // and if it shrinks to two constants the lookup throws, the exception is reported
                // and null is returned.
                return clazz.getEnumConstants()[pos];
            } catch (Exception e) {
                AppLog.crashlytics(e);
            }
        }
        return null;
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
        // A null enum writes nothing, so an earlier value under the same key stays in place.
        if (enumValue != null) {
            bundle.putInt(key, enumValue.ordinal());
        }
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

    @Override
    public String getString(String key, String defaultValue) {
        return bundle.getString(key, defaultValue);
    }

    /**
     * Without a default, a missing key reads as false, 0, 0.0 or null, just as in BundleJobData.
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
