/*
 * Room access to the server config row with id 1: direct and observable reads, a replacing insert,
 * and setLoading, which reads that row and writes it back with only the loading flag changed.
 */
package com.pelratra.android.core.server.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.DatabaseServerConfig
import io.reactivex.rxjava3.core.Observable

@Dao
abstract class ServerConfigDao {

    @Query("SELECT * FROM server_configs WHERE id LIKE 1")
    abstract fun getServerConfig(): DatabaseServerConfig?

    @Query("SELECT * FROM server_configs WHERE id LIKE 1")
    abstract fun getLiveServerConfig(): Observable<List<DatabaseServerConfig>>

    /**
     * REPLACE lets setLoading's write overwrite the row it copied, since the copy keeps that row's
     * primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertServerConfig(serverConfig: DatabaseServerConfig)

    // Updates only the loading flag of the stored config, or stores a new config holding just that flag.
    open fun setLoading(isLoading: Boolean = true) {
        val serverConfig = (getServerConfig()?.copy(isLoading = isLoading) ?: DatabaseServerConfig(isLoading = isLoading))
        upsertServerConfig(serverConfig)
    }
}
