/*
 * Exposes a String preference as LiveData through PreferenceLiveData, reading with getString and
 * writing with putString.
 */
package com.pelratra.android.core.viewmodel;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public class StringPreferenceLiveData extends PreferenceLiveData<String> {

    @Nullable
    @Override
    protected String getValueFromPreferences(SharedPreferences sharedPreferences, String preferenceKey) {
        // A null result here is replaced by defaultValue in the base class.
        return sharedPreferences.getString(preferenceKey, null);
    }

    @Override
    protected void setValueOnPreferences(SharedPreferences.Editor editor, String preferenceKey, String value) {
        // value is never null here, since the base class removes the key for null instead.
        editor.putString(preferenceKey, value);
    }

    public StringPreferenceLiveData(SharedPreferences sharedPreferences, String preferenceKey, String defaultValue) {
        super(sharedPreferences, preferenceKey, defaultValue);
    }
}
