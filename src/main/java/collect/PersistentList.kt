/*
 * Read-only list whose modifying operations return a PersistentList instead of changing this one.
 * @UnsafeVariance lets the covariant E appear as a parameter type.
 */
package collect

interface PersistentList<out E> : ImmutableList<E>, ImmutableCollection<E> {

    fun removeAt(index: Int): PersistentList<E>

    fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>

    fun add(element: @UnsafeVariance E): PersistentList<E>

    fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    fun filter(predicate: (E) -> Boolean): PersistentList<@UnsafeVariance E>

    fun builder(): Builder<@UnsafeVariance E>

    fun remove(element: @UnsafeVariance E): PersistentList<E>

    fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    fun set(index: Int, element: @UnsafeVariance E): PersistentList<E>

    /**
     * Builder is a MutableList, and build turns its contents into a PersistentList.
     */
    interface Builder<E> : MutableList<E>, MutableCollection<E> {

        fun build(): PersistentList<E>
    }
}
