package app.disposables;

/**
 * The shared Disposable that is already disposed; dispose does nothing.
 */
enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
