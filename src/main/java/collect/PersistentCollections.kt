/*
 * Entry points returning empty persistent hash map, vector list and hash set instances.
 */
package collect

fun <K, V> persistentHashMapOf(): PersistentMap<K, V> {
    return PersistentHashMap.emptyOf()
}

fun <E> persistentVectorOf(): PersistentList<E> {
    return PersistentVector.emptyOf()
}

fun <E> persistentSetOf(): PersistentSet<E> {
    return PersistentHashSet.emptyOf()
}
