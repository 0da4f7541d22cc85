package pricing

/**
 * The price class description registered without a Context (CoreModule); nothing reads it yet.
 */
class PlainPriceClassDescription
