/*
 * Declares an empty generic interface over an input and a value type.
 */
package app.delegate

interface PropertyDelegate<in T, D>
