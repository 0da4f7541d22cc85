/*
 * Read-only map that offers a mutable builder producing a PersistentMap.
 */
package collect

interface PersistentMap<K, out V> : Map<K, V> {
    fun builder(): MapBuilder<K, @UnsafeVariance V>

    interface MapBuilder<K, V> : MutableMap<K, V> {

        fun build(): PersistentMap<K, V>
    }
}
