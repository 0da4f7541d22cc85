/*
 * A lock whose lock() waits in tryLock rounds of 50 ms and runs the cancellation check after each
 * failed round. An interrupt while waiting goes to the handler instead of propagating.
 */
package util.lock

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CancellableLock(
    lock: Lock,
    private val checkCancelled: Runnable,
    private val interruptedExceptionHandler: (InterruptedException) -> Unit
) : LockWrapper(lock) {

    /**
     * Wraps a fresh ReentrantLock.
     */
    constructor(
        checkCancelled: Runnable,
        interruptedExceptionHandler: (InterruptedException) -> Unit
    ) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

    override fun lock() {
        try {
            // Poll the lock so cancellation is checked while waiting
            while (!lock.tryLock(50, TimeUnit.MILLISECONDS)) {
                checkCancelled.run()
            }
        } catch (e: InterruptedException) {
            // If the handler returns normally, lock() returns without the lock acquired.
            interruptedExceptionHandler.invoke(e)
        }
    }
}
