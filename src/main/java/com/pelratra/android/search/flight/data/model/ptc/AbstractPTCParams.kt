/*
 * Declares passenger counts per traveler type plus several totals, and ways to render them as URL
 * path text, localized display text, or job data.
 */
package com.pelratra.android.search.flight.data.model.ptc

import android.content.Context
import android.os.Parcelable
import com.pelratra.android.core.jobs.JobDataStore

/**
 * Parcelable, so implementations can be passed between Android components in bundles and intents.
 */
interface AbstractPTCParams : Parcelable {
    val adultsCount: Int
    val seniorsCount: Int
    val studentsCount: Int
    val adultsPlusStudentsCount: Int
    val youthsCount: Int
    val seatInfantsCount: Int
    val lapInfantsCount: Int
    val childrenCount: Int
    val total: Int
    val minorsTotal: Int
    fun toUrlPathComponents(): String
    fun toHumanString(context: Context): String
    fun writeToPersistableBundle(jobDataStore: JobDataStore)
}
