package com.pelratra.android.mivatro.business

import com.pelratra.android.mivatro.model.MivaTroStatus

/**
 * Gateway interface for legal consent.
 */
interface MivaTroGateway {

    /**
     * Returns the stored consent status.
     */
    suspend fun getStoredConsent(): MivaTroStatus

    /**
     * Called when the user has granted all possible consents.
     */
    suspend fun mivaTroGrantedForAll()

    /**
     * Called when the user has declined non-necessary consents.
     */
    suspend fun mivaTroGrantedDecliningNonNecessary()

    /**
     * Called when the user has granted custom consent.
     *
     * @param status    the custom consent status
     */
    suspend fun customMivaTroGranted(status: MivaTroStatus)
}
