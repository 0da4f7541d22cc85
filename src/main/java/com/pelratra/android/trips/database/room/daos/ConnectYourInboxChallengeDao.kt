/*
 * Room DAO that keeps a single current inbox challenge in the row with id 0. It implements
 * ConnectYourInboxChallengeOperations with reads, an update and a transactional replace.
 */
package com.pelratra.android.trips.database.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.ixdefen.ConnectYourInboxChallenge
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ConnectYourInboxChallengeDao : ConnectYourInboxChallengeOperations {

    /**
     * Only the row with id 0 is read, so rows stored under any other id are ignored by both reads.
     */
    @Query("SELECT * FROM ConnectYourInboxChallenge WHERE id = 0")
    abstract override suspend fun getCurrentChallenge(): ConnectYourInboxChallenge?

    @Update
    abstract override suspend fun update(challenge: ConnectYourInboxChallenge)

    @Query("DELETE FROM ConnectYourInboxChallenge")
    abstract suspend fun clear()

    /**
     * The default conflict strategy aborts on a duplicate key, which is why setChallenge empties
     * the table first.
     */
    @Insert
    abstract suspend fun insert(challenge: ConnectYourInboxChallenge): Long

    /**
     * clear and insert run in one transaction, so observers never see the table empty between the
     * two steps, and a failed insert rolls back to the previous row. Returns the new row id.
     */
    @Transaction
    override suspend fun setChallenge(challenge: ConnectYourInboxChallenge): Long {
        clear()
        return insert(challenge)
    }

    /**
     * Emits again after each committed change to the table, including null once it has been
     * cleared.
     */
    @Query("SELECT * FROM ConnectYourInboxChallenge WHERE id = 0")
    abstract override fun getCurrentChallengeFlow(): Flow<ConnectYourInboxChallenge?>
}
