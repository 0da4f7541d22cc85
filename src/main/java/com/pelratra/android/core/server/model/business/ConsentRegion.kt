/*
 * hasConsentCategories is true exactly when no key is set, which here is only Europe.
 */
package com.pelratra.android.core.server.model.business

enum class ConsentRegion(val recordedConsentKey: String? = null) {
    Europe,
    SouthKorea("KR"),
    China("CN");

    val hasConsentCategories: Boolean
        get() = recordedConsentKey == null
}
