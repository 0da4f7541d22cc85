/*
 * Holds the fixed affiliate value sent with the Fullstory user variables.
 */
package com.pelratra.android.fullstory.data

object AffiliateConfig {
    const val AFFILIATE = "drarivel"
}
