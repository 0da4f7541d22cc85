/*
 * Marker read-only set, also typed as an ImmutableCollection.
 */
package collect

interface ImmutableSet<out E> : Set<E>, ImmutableCollection<E>
