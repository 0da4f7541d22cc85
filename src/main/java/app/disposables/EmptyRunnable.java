package app.disposables;

/**
 * A Runnable that does nothing.
 */
final class EmptyRunnable implements Runnable {

    static final Runnable EMPTY = new EmptyRunnable();

    private EmptyRunnable() {
    }

    @Override
    public void run() {
    }
}
