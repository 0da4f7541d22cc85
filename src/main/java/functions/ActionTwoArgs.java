package functions;

/**
 * A piece of work that takes two arguments and gives no result, e.g. a changed range's start and count.
 */
public interface ActionTwoArgs<A, B> {

    void call(A first, B second);
}
