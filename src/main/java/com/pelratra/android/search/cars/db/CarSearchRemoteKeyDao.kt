package com.pelratra.android.search.cars.db

/**
 * Provides access to the stored car search remote keys.
 */
interface CarSearchRemoteKeyDao {

    /**
     * Returns null when no key has been saved.
     */
    suspend fun getLastRemoteKey(): IrisCarSearchRemoteKeyEntity?

    suspend fun saveRemoteKey(keys: IrisCarSearchRemoteKeyEntity)

    suspend fun clearRemoteKeys()
}
