/*
 * Declares the operations on the current inbox challenge: watching it as a Flow, reading it once,
 * replacing it, and updating it in place.
 */
package com.pelratra.android.trips.database.room.daos

import app.ixdefen.ConnectYourInboxChallenge
import kotlinx.coroutines.flow.Flow

interface ConnectYourInboxChallengeOperations {
    fun getCurrentChallengeFlow(): Flow<ConnectYourInboxChallenge?>

    suspend fun getCurrentChallenge(): ConnectYourInboxChallenge?
    suspend fun setChallenge(challenge: ConnectYourInboxChallenge): Long
    suspend fun update(challenge: ConnectYourInboxChallenge)
}
