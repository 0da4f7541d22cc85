package functions;

/**
 * Creates a new fragment each time it is called, e.g. for the tab that is opened.
 */
public interface FragmentFactory<T> {

    T call();
}
