/*
 * Add, remove and delete operations for disposable holders, each reporting its outcome as a
 * boolean.
 */
package app.disposables;

public interface DisposableContainer {

    boolean delete(Disposable d);

    boolean remove(Disposable d);

    boolean add(Disposable d);
}
