package com.pelratra.android.search.flight.data.model.ptc

import android.content.Context
import android.os.Parcelable
import com.pelratra.android.core.jobs.JobDataStore

/**
 * Counts per traveler type. Parcelable lets instances cross Android component boundaries, and
 * writeToPersistableBundle stores them through a JobDataStore.
 */
interface AbstractPTCParams : Parcelable {
    fun getAdultsCount(): Int
    fun getSeniorsCount(): Int
    fun getStudentsCount(): Int
    fun getAdultsPlusStudentsCount(): Int
    fun getYouthsCount(): Int
    fun getSeatInfantsCount(): Int
    fun getLapInfantsCount(): Int
    fun getChildrenCount(): Int
    fun getTotal(): Int
    fun getMinorsTotal(): Int
    fun toUrlPathComponents(): String
    fun toHumanString(context: Context): String
    fun writeToPersistableBundle(jobDataStore: JobDataStore)
}
