package app.pending

import functions.Action

/**
 * Queues UI work until dialogs are safe. Once safe, adding an action runs it, along with all
 * earlier queued actions, in submission order before addPendingAction returns.
 */
interface PendingActionController : ActivityCallbacks {
    /**
     * Determines whether it is currently safe to display and/or dismiss dialogs. When true,
     * [tryCompletePendingActions] will be invoked to finish executing any pending dialogs SYNCHRONOUSLY
     *
     * Pending actions that are added SYNCHRONOUSLY while [isSafeToDisplayDialogs] is false will be
     * executed according to the order in which they are submitted. Once [tryCompletePendingActions]
     * has been invoked by this point, if necessary, any pending actions will finish completion
     * before execution continues on this path.
     *
     * Once set to true, this value will be persisted until set otherwise by this controller.
     */
    var isSafeToDisplayDialogs: Boolean

    /**
     * Adds a pending action to be executed when it is safe to display dialogs again. If
     * [isSafeToDisplayDialogs] is currently true, [PendingActionController.tryCompletePendingActions]
     * will be invoked SYNCHRONOUSLY.
     */
    fun addPendingAction(pendingAction: Action)

    /**
     * Works with [addPendingAction] and [isSafeToDisplayDialogs] to complete any pending tasks
     * submitted to this controller.
     */
    fun tryCompletePendingActions()

}
