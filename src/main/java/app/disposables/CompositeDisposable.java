/*
 * Holds a changing group of disposables that can be disposed together. Each mutation reads the
 * volatile disposed flag once without locking, then again under the instance lock, so the
 * already-disposed case skips synchronization. The set is created on the first add; clear and
 * dispose detach it under the lock, then dispose its members outside the lock. After dispose the
 * container stays dead: add disposes its argument at once, and remove, delete and size report
 * nothing held.
 */
package app.disposables;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    DisposableSet<Disposable> disposables;

    volatile boolean disposed;

    @Override
    public boolean delete(Disposable disposable) {
        // remove only detaches; delete also disposes, and only when this container actually held
        // the item.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            DisposableSet<Disposable> set = disposables;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    DisposableSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new DisposableSet<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed; the argument is disposed here rather than
        // being left active and untracked.
        disposable.dispose();
        return false;
    }

    public void clear() {
        if (disposed) {
            return;
        }

        DisposableSet<Disposable> d;
        synchronized (this) {
            if (disposed) {
                return;
            }

            d = disposables;
            // Unlike dispose, the flag stays false, so later adds are accepted into a fresh set.
            disposables = null;
        }

        disposeAll(d);
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }

        DisposableSet<Disposable> d;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            d = disposables;
            disposables = null;
        }

        disposeAll(d);
    }

    void disposeAll(DisposableSet<Disposable> sets) {
        if (sets == null) {
            return;
        }
        // Works on an array snapshot and attempts every member even after one throws. Each failure
        // goes to ErrorReporter and is collected. A single failure is then rethrown alone, and two
        // or more are thrown as a CompositeException.
        Object[] array = sets.toArray();
        List<Throwable> errors = null;
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    ErrorReporter.report(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            DisposableSet<Disposable> a = disposables;
            return a != null ? a.size() : 0;
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
