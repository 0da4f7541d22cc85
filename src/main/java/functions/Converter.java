package functions;

/**
 * Turns one value into another, for example a view into the view holder built around it.
 */
public interface Converter<F, T> {

    T call(F from);
}
