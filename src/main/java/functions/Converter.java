package functions;

/**
 * Turns one value into another, for example a view into its view holder.
 */
public interface Converter<F, T> {

    T call(F from);
}
