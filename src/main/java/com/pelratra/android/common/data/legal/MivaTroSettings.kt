/*
 * Consent queries LegalRepositoryImpl delegates to for recorded policy consent, strong opt-in and
 * tracking flags.
 */
package com.pelratra.android.common.data.legal

import com.pelratra.android.core.server.model.business.ConsentRegion
import com.pelratra.android.tracking.MivaTroFlags

interface MivaTroSettings {
    fun isConsentRecordedForPrivacyPolicy(privacyBanner: ConsentRegion?): Boolean

    fun isStrongOptInDialogNeeded(userEmail: String): Boolean

    fun getMivaTroFlags(): MivaTroFlags
}
