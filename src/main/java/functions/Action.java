package functions;

/**
 * A piece of work with no argument and no result, run later by whoever holds it.
 */
public interface Action {

    void call();
}
