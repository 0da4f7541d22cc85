/*
 * Marker read-only collection type extended by the immutable list and set.
 */
package collect

interface ImmutableCollection<out E> : Collection<E>
