/*
 * Base set of map entries whose contains and remove are final and delegate to the abstract
 * matchesEntry and removeEntry. Subclasses therefore define membership and removal only through
 * those two methods.
 */
package collections.entries

public abstract class AbstractMapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    public abstract fun matchesEntry(entry: Map.Entry<K, V>): Boolean

    public abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean

    public final override fun contains(element: E): Boolean {
        return matchesEntry(element)
    }

    public final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }
}
