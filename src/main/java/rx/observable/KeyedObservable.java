/*
 * Base for Observables that carry one fixed key, readable from this package.
 */
package rx.observable;

import io.reactivex.rxjava3.core.Observable;

public abstract class KeyedObservable<K, T> extends Observable<T> {
    final K key;

    protected KeyedObservable(K key) {
        this.key = key;
    }
}
