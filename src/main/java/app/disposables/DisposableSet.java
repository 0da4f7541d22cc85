package app.disposables;

import java.util.HashSet;
import java.util.Set;

/**
 * The members of a CompositeDisposable. Not thread-safe: the container guards it with its lock.
 */
final class DisposableSet<T> {

    private final Set<T> items = new HashSet<>();

    boolean add(T item) {
        return items.add(item);
    }

    boolean remove(T item) {
        return items.remove(item);
    }

    int size() {
        return items.size();
    }

    Object[] toArray() {
        return items.toArray();
    }
}
