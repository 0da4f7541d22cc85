package pool

/**
 * Helper for reusing objects. Not thread safe.
 *
 * @param <T> The pooled type.
 */
open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {
    /**
     * Pooled instances sit in slots 0 until size; every slot above that is null.
     */
    private val elements: Array<Any?>
    private var size = 0

    /**
     * Last in, first out. The slot is cleared so the pool holds no reference to a handed-out
     * instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = elements[lastPooledIndex] as T
            elements[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    override fun release(instance: T): Boolean {
        // The duplicate check runs before the capacity check, so a repeated release throws even
        // when the pool is full. The check scans every pooled instance by identity.
        check(!isInPool(instance)) { "Already in the pool!" }
        return if (size < elements.size) {
            elements[size] = instance
            size++
            true
        } else {
            false
        }
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until size) {
            if (elements[i] === instance) return true
        }
        return false
    }

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     * @throws IllegalArgumentException If the `maxPoolSize`
     * is not greater than zero.
     */
    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        elements = arrayOfNulls(maxPoolSize)
    }
}
