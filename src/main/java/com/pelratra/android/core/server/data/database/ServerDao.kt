/*
 * Room access to the servers table, read as one row: a direct read, a list-emitting observable
 * read, and an insert replacing any row with the same key.
 */
package com.pelratra.android.core.server.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.DatabaseServer
import io.reactivex.rxjava3.core.Observable

@Dao
interface ServerDao {

    @Query("SELECT * FROM servers LIMIT 1")
    fun getServer(): DatabaseServer?

    @Query("SELECT * FROM servers LIMIT 1")
    fun getLiveServer(): Observable<List<DatabaseServer>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertServer(server: DatabaseServer)
}
