/*
 * Runs a suspending block as one transaction and returns its result.
 */
package transaction

interface TransactionRunner {
    suspend fun <R> runAsTransaction(block: suspend () -> R): R
}
