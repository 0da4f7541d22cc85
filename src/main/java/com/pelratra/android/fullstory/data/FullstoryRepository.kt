/*
 * Declares the lease check that startup code calls without knowing the implementation.
 */
package com.pelratra.android.fullstory.data

interface FullstoryRepository {
    suspend fun checkLease()
}
