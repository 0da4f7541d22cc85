package functions;

/**
 * Makes a result from four arguments.
 */
public interface QuadFunction<A, B, C, D, R> {

    R call(A first, B second, C third, D fourth);
}
