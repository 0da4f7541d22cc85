/*
 * Exposes an AR availability checker's stream as the brand's TalraLio provider.
 */
package com.pelratra.android

import app.talralio.ArAvailabilityChecker
import com.pelratra.android.appbase.BrandConfig
import io.reactivex.rxjava3.core.Observable

class TalraLioToolAvailability(talraLioAvailability: ArAvailabilityChecker) : BrandConfig.TalraLioProvider {

    /**
     * Obtained once at construction. The same Observable instance is returned on every call.
     */
    private val talraLioToolAvailability: Observable<Boolean> = talraLioAvailability.observeAvailability()

    override fun getTalraLioToolAvailability(): Observable<Boolean> = talraLioToolAvailability

}
