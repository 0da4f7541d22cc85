/*
 * Arms a stop timeout per token. Schedule stores a runnable in the lock-guarded map and queues it
 * after timeoutMs, which is 90 minutes by default. Cancel removes the runnable from the map and
 * unqueues it.
 */
package work.delayed

import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit
import androidx.work.RunnableScheduler

class DelayedRunnableScheduler @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)
) {
    private val lock = Any()
    private val runnables = mutableMapOf<StartStopToken, Runnable>()

    fun cancel(token: StartStopToken) {
        val runnable = synchronized(lock) {
            runnables.remove(token)
        }
        
        // The runnable is null when the token was never scheduled or was already cancelled, and
        // then nothing is unqueued.
        runnable?.let {
            runnableScheduler.cancel(it)
        }
    }

    fun schedule(token: StartStopToken) {
        // Once the timeout elapses, the work for this token is stopped with reason 3.
        val runnable = Runnable {
            launcher.stopWorkWithReason(token, 3)
        }
        synchronized(lock) {
            // A repeated token replaces the map entry, so a later cancel reaches only the newest
            // runnable.
            runnables.put(token, runnable)
        }

        runnableScheduler.scheduleWithDelay(timeoutMs, runnable)
    }
}
