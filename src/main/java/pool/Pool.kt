package pool

/**
 * Helper for reusing objects.
 *
 * @param <T> The pooled type.
 */
interface Pool<T> {
    /**
     * Returns null when nothing is pooled.
     */
    fun acquire(): T?
    fun release(instance: T): Boolean
}
