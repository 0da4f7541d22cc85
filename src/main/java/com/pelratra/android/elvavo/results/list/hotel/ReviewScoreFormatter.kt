package com.pelratra.android.elvavo.results.list.hotel

import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Int scores arrive in tenths and are divided once here; Double scores skip this step.
 */
object ReviewScoreFormatter {
    // If a review score has a decimalFormat value of 4.5, the real review score is 45 and it must be divided by ten to
    // calculate the correct review score
    private const val SCORE_DIVIDER = 10f

    private val decimalFormat: DecimalFormat by lazy {
        // Format a decimalFormat with one precision digit
        DecimalFormat(".#")
    }

    /**
     * The locale is taken on first use and kept by lazy, so later locale changes are not picked
     * up; e.g. 1234 gives "1,234" in US English.
     */
    private val numberFormat: NumberFormat by lazy {
        // Format digits with a number formatter (a number of more than three digits displays the thousand separator)
        NumberFormat.getInstance()
    }

    @JvmStatic
    fun getFormattedReviewScore(reviewScore: Int): String {
        // 45 / 10f = 4.5, formatted as "4.5".
        return decimalFormat.format(reviewScore / SCORE_DIVIDER)
    }

    @JvmStatic
    fun getFormattedReviewScore(reviewScore: Double?): String {
        // Already on the final scale, so no division; null yields an empty string.
        return reviewScore?.let { decimalFormat.format(it) } ?: ""
    }

    @JvmStatic
    fun getFormattedReviewCount(reviewCount: Int?): String {
        return reviewCount?.let { numberFormat.format(it) } ?: ""
    }
}
