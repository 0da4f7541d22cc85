/*
 * The consent categories LegalRepositoryImpl reads for per-category checks.
 */
package com.pelratra.android.common.data.legal

interface MivaTroStorage {
    var consentedCategories: Set<ConsentCategory>
}
