/*
 * Mirrors one SharedPreferences key into a MutableLiveData and writes LiveData updates back to
 * that key. While observers are active it listens for preference changes and reposts the stored
 * value when its key changes, and on becoming active it posts the stored value once. setValue
 * notifies observers at once, then writes on the computation scheduler only if the value differs
 * from the stored one. Subclasses supply the typed read and write; an absent key or a null read
 * yields defaultValue.
 */
package com.pelratra.android.core.viewmodel;

import android.content.SharedPreferences;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.core.util.RxUtils;

import io.reactivex.rxjava3.core.Single;

import di.ServiceLocator;
import schedulers.SchedulersProvider;

/**
 * LiveData implementation that will update with the new value of a preference when the underlying
 * shared preference changes.
 */
public abstract class PreferenceLiveData<T> extends MutableLiveData<T> implements SharedPreferences.OnSharedPreferenceChangeListener {

    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final SharedPreferences sharedPreferences;
    private final String preferenceKey;
    private final T defaultValue;

    protected PreferenceLiveData(SharedPreferences sharedPreferences, String preferenceKey, T defaultValue) {
        this.sharedPreferences = sharedPreferences;
        this.preferenceKey = preferenceKey;
        this.defaultValue = defaultValue;
    }

    private T getValueFromPreferencesInternal() {
        // An absent key gives defaultValue without calling the subclass, so a subclass's own
        // fallback is not normally seen.
        if (!sharedPreferences.contains(preferenceKey)) {
            return defaultValue;
        }

        T valueFromPreferences = getValueFromPreferences(sharedPreferences, preferenceKey);
        if (valueFromPreferences == null) {
            return defaultValue;
        }

        return valueFromPreferences;
    }

    // Implementors are responsible for reading the appropriate value from the preferences object
    @Nullable
    protected abstract T getValueFromPreferences(SharedPreferences sharedPreferences, String preferenceKey);

    // Compares the new value with the stored one; may be overridden for types that need a different comparison
    protected boolean matches(T newValue, T oldValue) {
        if (newValue == null) {
            return oldValue == null;
        } else {
            return newValue.equals(oldValue);
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        // The listener is attached only while active; the postValue below catches up on changes
        // made while inactive.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);

        postValue(getValueFromPreferencesInternal());
    }

    @Override
    protected void onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onInactive();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // The listener fires for every key in the file, so other keys are ignored and the value is
        // read fresh.
        if (preferenceKey.equals(key)) {
            postValue(getValueFromPreferencesInternal());
        }
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);

        // Pair.create, including the stored-value read, runs on the calling thread; only the
        // filter and the write run on the computation scheduler. A value equal to defaultValue
        // while the key is absent matches and writes nothing.
        Single.just(Pair.create(value, getValueFromPreferencesInternal()))
                .filter(values -> !matches(values.first, values.second))
                .subscribeOn(schedulersProvider.computation())
                .subscribe(values -> {
                    // null removes the key rather than reaching setValueOnPreferences, so
                    // subclasses never get null; while active, the change callback then reposts
                    // defaultValue.
                    if (values.first == null && values.second != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove(preferenceKey);
                        editor.apply();
                    } else {
                        if (values.first != null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            setValueOnPreferences(editor, preferenceKey, values.first);
                            editor.apply();
                        }
                    }
                }, RxUtils.rx3LogExceptions());
    }

    /**
     * Called only with a non-null value, on the computation scheduler thread.
     */
    protected abstract void setValueOnPreferences(SharedPreferences.Editor editor, String preferenceKey, T value);
}
