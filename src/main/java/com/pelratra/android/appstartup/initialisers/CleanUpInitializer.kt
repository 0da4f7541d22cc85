/*
 * Startup step that always asks the legal repository to clear its omnibus directive banner
 * records; it ignores the intent it is given.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.initialization.Initializer

/**
 * Clean up state
 */
internal class CleanUpInitializer(private val legalConfig: LegalRepository) : Initializer {

    override suspend fun execute(intent: Intent?) {
        legalConfig.clearOmnibusDirectiveBannerRecords()
    }
}
