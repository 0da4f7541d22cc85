package com.pelratra.android.database

import androidx.room.withTransaction
import transaction.TransactionRunner

/**
 * Wraps Room's withTransaction function so that it can be injected
 */
class RoomTransactionRunner(private val db: MainDatabase) : TransactionRunner {

    /**
     * The block runs in one Room transaction; an exception rolls it back and is rethrown.
     */
    override suspend fun <R> runAsTransaction(block: suspend () -> R) = db.withTransaction(block)
}
