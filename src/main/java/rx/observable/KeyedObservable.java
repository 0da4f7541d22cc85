package rx.observable;

import io.reactivex.rxjava3.core.u_2;

/**
 * The key is set once and can be read only within this package.
 */
public abstract class KeyedObservable<K, T> extends u_2<T> {
    final K key;

    protected KeyedObservable(K key) {
        this.key = key;
    }
}
