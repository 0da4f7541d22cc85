package app.disposables;

/**
 * The runnable runs at most once, on the first dispose.
 */
final class RunnableDisposable extends ReferenceDisposable<Runnable> {

    RunnableDisposable(Runnable run) {
        super(run);
    }

    @Override
    protected void accept(Runnable value) {
        value.run();
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
