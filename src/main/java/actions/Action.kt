package actions

/**
 * A deferred piece of work without arguments or result, run by [call].
 */
fun interface Action {
    fun call()
}
