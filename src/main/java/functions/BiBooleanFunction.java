package functions;

/**
 * Answers a question about two values, e.g. whether a filter changed between two states.
 */
public interface BiBooleanFunction<A, B, R> {

    R call(A first, B second);
}
