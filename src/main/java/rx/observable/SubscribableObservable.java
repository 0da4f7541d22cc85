package rx.observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import hooks.Badge;

import io.reactivex.rxjava3.core.Observable;

import operators.LoginState;

/**
 * Subclasses supply subscription and disposal; each wrapAsObservable call builds a new wrapper
 * around this instance.
 */
public abstract class SubscribableObservable<T> extends Observable<T> {

    public abstract void subscribeActual(Consumer<? super Disposable> subscriber);

    public abstract void dispose();

    /**
     * Wraps this observable in a {@link LoginState} and passes it through {@link Badge#wrap}.
     */
    public Observable<T> wrapAsObservable() {
        return Badge.wrap(new LoginState<>(this));
    }
}
