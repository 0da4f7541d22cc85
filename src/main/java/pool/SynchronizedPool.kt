package pool

/**
 * Helper for reusing objects. Thread safe.
 *
 * @param <T> The pooled type.
 */
open class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
    /**
     * Both operations share this one lock, so the duplicate check and the store in release cannot
     * interleave with an acquire.
     */
    private val lock = Any()
    override fun acquire(): T? {
        synchronized(lock) { return super.acquire() }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) { return super.release(instance) }
    }
}
