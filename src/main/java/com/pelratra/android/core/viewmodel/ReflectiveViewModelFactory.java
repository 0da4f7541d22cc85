/*
 * Creates each requested ViewModel through Class.newInstance, so the class needs an accessible
 * no-argument constructor; any failure is reported to AppLog.crashlytics wrapped in an
 * IllegalStateException and then rethrown.
 */
package com.pelratra.android.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelratra.android.core.util.AppLog;

/**
 * A {@link ViewModelProvider.Factory} to construct {@link ViewModel}s using their no-args constructor.
 */
public class ReflectiveViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.newInstance();
        } catch (RuntimeException e) {
            AppLog.crashlytics(new IllegalStateException("Could not instantiate class", e));
            throw e;
        } catch (Exception e) {
            AppLog.crashlytics(new IllegalStateException("Could not instantiate class", e));
            // Checked exceptions are wrapped in a RuntimeException because create declares none;
            // runtime ones above are rethrown unchanged.
            throw new RuntimeException(e);
        }
    }

}
