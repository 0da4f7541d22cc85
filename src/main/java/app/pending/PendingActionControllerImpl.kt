/*
 * Queues actions and runs them in submission order on the calling thread once dialogs are flagged
 * safe; while the flag is false they wait for a later tryCompletePendingActions call. Both methods
 * lock the instance.
 */
package app.pending

import functions.Action
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

class PendingActionControllerImpl : PendingActionController {

    @set:Synchronized
    override var isSafeToDisplayDialogs = false
    private var isCompletingPendingActions: Boolean = false
    private val pendingActions: Queue<Action> = ConcurrentLinkedQueue<Action>()

    @Synchronized override fun addPendingAction(pendingAction: Action) {
        // An action that calls addPendingAction while the queue drains gets an exception instead
        // of being queued.
        if (isCompletingPendingActions) {
            throw IllegalStateException("PendingAction tried to add another PendingAction: $pendingAction")
        }

        pendingActions.offer(pendingAction)
        tryCompletePendingActions()
    }

    @Synchronized override fun tryCompletePendingActions() {
        if (isSafeToDisplayDialogs) {
            try {
                isCompletingPendingActions = true
                var action: Action? = pendingActions.poll()
                while (action != null) {
                    action.call()
                    action = pendingActions.poll()
                }
            } finally {
                // Reset in finally so a throwing action doesn't block later adds; actions still
                // queued wait for the next call.
                isCompletingPendingActions = false
            }
        }
    }

}
