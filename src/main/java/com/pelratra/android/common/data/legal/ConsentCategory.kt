/*
 * Consent types a user can grant; LegalRepositoryImpl checks Marketing and Analytics.
 */
package com.pelratra.android.common.data.legal

enum class ConsentCategory {
    Essential, Functional, Marketing, Analytics
}
