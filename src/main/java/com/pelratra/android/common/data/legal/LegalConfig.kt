/*
 * Declares two read-only boolean flags that control legal-notice behaviour.
 */
package com.pelratra.android.common.data.legal

interface LegalConfig {
    val omnibusDirectiveEnabled: Boolean
    val staysAdscoreDisclaimer: Boolean
}
