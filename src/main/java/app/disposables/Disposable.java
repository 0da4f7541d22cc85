/*
 * Factory methods build disposables over a Runnable or Action and reject null arguments;
 * fromRunnable, fromAction and empty return a new instance on each call, while disposed returns
 * one shared instance.
 */
package app.disposables;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Action;

public interface Disposable {

    static Disposable disposed() {
        return EmptyDisposable.INSTANCE;
    }

    static Disposable empty() {
        return fromRunnable(EmptyRunnable.EMPTY);
    }

    static Disposable fromRunnable(Runnable run) {
        Objects.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    static Disposable fromAction(Action run) {
        Objects.requireNonNull(run, "action is null");
        return new ActionDisposable(run);
    }

    void dispose();

    boolean isDisposed();
}
