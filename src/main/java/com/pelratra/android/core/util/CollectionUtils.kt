package com.pelratra.android.core.util

/**
 * Null-safe collection checks: a null collection counts as empty.
 */
object CollectionUtils {

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

    @JvmStatic
    fun isEmpty(map: Map<*, *>?): Boolean = map.isNullOrEmpty()

    @JvmStatic
    fun getSize(collection: Collection<*>?): Int = collection?.size ?: 0

    /**
     * True when the list has an element at [position], i.e. it is longer than [position].
     */
    @JvmStatic
    fun gt(list: List<*>?, position: Int): Boolean = list != null && list.size > position

    /**
     * True when both collections have the same number of elements; null counts as empty.
     */
    @JvmStatic
    fun isSameSize(first: Collection<*>?, second: Collection<*>?): Boolean = getSize(first) == getSize(second)

    @JvmStatic
    fun <T> firstOrNull(list: List<T>?): T? = list?.firstOrNull()

    @JvmStatic
    fun <T> lastOrNull(list: List<T>?): T? = list?.lastOrNull()

    /**
     * The element at [index], or null when the list is null or has no element there.
     */
    @JvmStatic
    fun <T> getOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)

    @JvmStatic
    fun <T> firstMatchingOrNull(list: List<T>?, predicate: (T) -> Boolean): T? = list?.firstOrNull(predicate)

    @JvmStatic
    fun <T> lastMatchingOrNull(list: List<T>?, predicate: (T) -> Boolean): T? = list?.lastOrNull(predicate)

    @JvmStatic
    fun <T> countMatching(collection: Collection<T>?, predicate: (T) -> Boolean): Int = collection?.count(predicate) ?: 0

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    /**
     * Groups the elements by the key the selector gives, keeping their order within each group; a
     * key no element gives has no entry.
     */
    @JvmStatic
    fun <T, K> groupBy(collection: Collection<T>, keySelector: (T) -> K): Map<K, List<T>> = collection.groupBy(keySelector)

    @JvmStatic
    fun <T, R> map(collection: Collection<T>, transform: (T) -> R): List<R> = collection.map(transform)
}
