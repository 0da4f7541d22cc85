package kotlin_unit

/**
 * Marks a class; it carries no values.
 */
annotation class MarkerAnnotation
