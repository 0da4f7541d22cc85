/*
 * A background job with a fixed job ID that carries a search id and a list of hotel ids, writes
 * both to a JobDataStore and can be rebuilt from one under the same keys. When handled, it passes
 * the search id and a configured recommended count to newState.
 */
package com.pelratra.android.search.hotels.job

import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.u1.i.h.v0

class NoOrLowResultsSimilarJob : AbsSearchBackgroundJob {

    private val searchId: String
    private val hotelIds: List<String>

    override fun handleJob(searchRetrofitService: v0) {
        // The object returned by j.b.f.a.c for this class supplies the
        // noOrLowResultsRecommendedCount used on the next line.
        val config: com.pelratra.android.core.a0.a = j.b.f.a.c(com.pelratra.android.core.a0.a::class.java)
        newState(v(searchId, emptySet(), true, config.noOrLowResultsRecommendedCount))
    }

    override fun storeAttributes(bundle: JobDataStore) {
        // The base class writes its own attributes first, then this job's two keys are added to
        // the same store.
        super.storeAttributes(bundle)

        bundle.putString(KEY_SEARCH_ID, searchId)
        bundle.putStringArray(KEY_HOTEL_IDS, hotelIds.toTypedArray())
    }

    constructor(searchId: String, hotelIds: List<String>) : super(JOB_ID) {
        this.searchId = searchId
        this.hotelIds = hotelIds
    }

    constructor(bundle: JobDataStore) : super(JOB_ID) {
        // The !! throws if KEY_SEARCH_ID is absent, which storeAttributes never leaves out.
        searchId = bundle.getString(KEY_SEARCH_ID)!!
        // If the array is missing, the job gets an empty list rather than failing.
        hotelIds = ArrayList((bundle.getStringArray(KEY_HOTEL_IDS) ?: arrayOf<String>()).toList())
    }

    companion object {

        private const val JOB_ID = 8801
        private const val KEY_SEARCH_ID = "NoOrLowResultsSimilarJob.searchId"
        private const val KEY_HOTEL_IDS = "NoOrLowResultsSimilarJob.hotelIds"
    }
}
