/*
 * Drops setValue calls whose value matches the current one under Equality.eq, so observers are not
 * notified again for equal values or equal array contents.
 */
package com.pelratra.android.core.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.core.util.Equality;

public class DistinctLiveData<T> extends MutableLiveData<T> {

    public DistinctLiveData(T value) {
        super(value);
    }

    public DistinctLiveData() {
        // No-op
    }

    @Override
    public void setValue(T value) {
        if (!Equality.eq(getValue(), value)) {
            super.setValue(value);
        }
    }
}
