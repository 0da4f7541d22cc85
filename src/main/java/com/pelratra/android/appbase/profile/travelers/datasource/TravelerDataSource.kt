/*
 * Declares the asynchronous contract for traveler data: lookup lists, traveler records, and saving
 * or deleting records. Each call returns an RxJava Single that emits once or fails.
 */
package com.pelratra.android.appbase.profile.travelers.datasource

import com.pelratra.android.appbase.profile.travelers.model.CarType
import com.pelratra.android.appbase.profile.travelers.model.HotelAmenity
import com.pelratra.android.appbase.profile.travelers.model.TravelerRecord
import io.reactivex.rxjava3.core.Single
import passenger.model.Country
import passenger.model.MealPreference
import passenger.model.SeatPreference

/**
 * Loads and saves traveler data.
 */
interface TravelerDataSource {
    fun loadCountries(): Single<List<Country>>

    fun loadHotelAmenities(): Single<List<HotelAmenity>>

    fun loadCarTypes(): Single<List<CarType>>

    fun loadSeatOptions(): Single<List<SeatPreference>>

    fun loadMealOptions(): Single<List<MealPreference>>

    fun loadTravelerNames(): Single<List<Pair<String, String>>>

    fun loadTravelerRecords(): Single<List<TravelerRecord>>

    /**
     * Saving and deleting both emit the resulting list of traveler records, not just the changed
     * one.
     */
    fun saveTraveler(travelerRecord: TravelerRecord): Single<List<TravelerRecord>>

    fun deleteTraveler(travelerId: String): Single<List<TravelerRecord>>

    fun loadLoyaltyPrograms(): Single<List<LookupLoyaltyProgram>>
}
