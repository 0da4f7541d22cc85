package functions;

/**
 * Turns one value into another, e.g. a price into its text or a view into its holder.
 */
public interface Converter<T, R> {

    R call(T value);
}
