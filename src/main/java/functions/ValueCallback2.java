package functions;

/**
 * Receives one value, e.g. the result of some work or the view that was clicked.
 */
public interface ValueCallback2<T> {

    void call(T value);
}
