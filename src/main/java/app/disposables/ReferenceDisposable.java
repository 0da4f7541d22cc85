/*
 * Keeps the resource in an AtomicReference whose null value means disposed, which is why the
 * constructor rejects null.
 */
package app.disposables;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    ReferenceDisposable(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    protected abstract void accept(T value);

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet lets only one of several racing dispose calls see the value, so accept
            // runs at most once.
            T value = getAndSet(null);
            if (value != null) {
                accept(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
