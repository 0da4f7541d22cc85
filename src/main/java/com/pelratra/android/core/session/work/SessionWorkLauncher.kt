package com.pelratra.android.core.session.work

/**
 * Launches independent work tied to our current session running on a global scope. The contract is any exception will
 * be retained and avoid cancelling the global parent scope.
 */
interface SessionWorkLauncher {

    /**
     * Launch independent work which will outlive parent scopes.
     *
     * @param work The async work.
     * @param errorMessage Optional message for any thrown exception. The default has a standard message.
     */
    fun launchSessionAsyncWork(work: suspend () -> Unit, errorMessage: String? = null)
}
