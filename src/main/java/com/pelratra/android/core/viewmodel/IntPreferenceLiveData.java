/*
 * Exposes an int preference as LiveData through PreferenceLiveData, reading with getInt and
 * writing with putInt.
 */
package com.pelratra.android.core.viewmodel;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public class IntPreferenceLiveData extends PreferenceLiveData<Integer> {

    @Nullable
    @Override
    protected Integer getValueFromPreferences(SharedPreferences sharedPreferences, String preferenceKey) {
        // Integer.MIN_VALUE comes back only if the key is missing at read time, which the base
        // class's contains check normally rules out.
        return sharedPreferences.getInt(preferenceKey, Integer.MIN_VALUE);
    }

    @Override
    protected void setValueOnPreferences(SharedPreferences.Editor editor, String preferenceKey, Integer value) {
        // value is unboxed here; the base class never passes null.
        editor.putInt(preferenceKey, value);
    }

    public IntPreferenceLiveData(SharedPreferences sharedPreferences, String preferenceKey, Integer defaultValue) {
        super(sharedPreferences, preferenceKey, defaultValue);
    }
}
