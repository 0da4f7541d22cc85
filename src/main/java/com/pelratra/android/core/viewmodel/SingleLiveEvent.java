package com.pelratra.android.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelratra.android.core.util.AppLog;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link MutableLiveData} that remembers that a change has occurred and delivers that change to only one observer.
 * This is useful for one-shot events which would receive the current event after rotation otherwise.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    /**
     * One flag for all observers, so the first observer to consume an event clears it for the
     * others.
     */
    protected final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Call this to trigger the event with a {@code null} value.
     */
    public void call() {
        setValue(null);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // Only logs; a second observer can still register but competes for the same event.
        if (hasActiveObservers()) {
            AppLog.debug(TAG, "Multiple observers registered but only one will be notified of changes.", null);
        }

        // Observe the internal MutableLiveData
        super.observe(owner, t -> {
            // compareAndSet lets exactly one delivery through per setValue. Re-delivery after
            // rotation finds the flag already false.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        // Set before super.setValue, because super dispatches to observers synchronously and they
        // must already see the flag set.
        pending.set(true);
        super.setValue(t);
    }
}
