/*
 * Declares Retrofit GET endpoints for the lookup lists used by traveler profile screens. Each
 * method returns an RxJava Single that emits the parsed list, and every endpoint except the
 * country list also sends a session-error-check header.
 */
package com.pelratra.android.appbase.profile.travelers.datasource

import com.pelratra.android.appbase.profile.travelers.model.CarType
import com.pelratra.android.appbase.profile.travelers.model.HotelAmenity
import io.reactivex.rxjava3.core.Single
import passenger.model.Country
import passenger.model.MealPreference
import passenger.model.SeatPreference
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Retrieves lookup lists: countries, hotel amenities, car types, seat and meal options and loyalty programs.
 */
interface TravelerLookupService {

    /**
     * This is the only lookup without the session-error-check header, and it sits under a
     * different path prefix.
     */
    @GET("/h/mobileapis/countryList/v2")
    fun listCountries(): Single<List<Country>>

    @GET("/i/api/account/hotelpreferences/v1/amenities")
    @Headers("x-kayak-session-error-check: iris")
    fun listHotelAmenities(): Single<List<HotelAmenity>>

    @GET("/i/api/account/carpreferences/v1/cars")
    @Headers("x-kayak-session-error-check: iris")
    fun listCarTypes(): Single<List<CarType>>

    @GET("/i/api/account/flightpreferences/v1/seats")
    @Headers("x-kayak-session-error-check: iris")
    fun listSeatOptions(): Single<List<SeatPreference>>

    @GET("/i/api/account/flightpreferences/v1/meals")
    @Headers("x-kayak-session-error-check: iris")
    fun listMealOptions(): Single<List<MealPreference>>

    /**
     * Gson parses each entry and maps its "type" string to a LoyaltyProgramType.
     */
    @GET("/i/api/account/traveler/v1/loyaltyPrograms")
    @Headers("x-kayak-session-error-check: iris")
    fun listLoyaltyPrograms(): Single<List<LookupLoyaltyProgram>>
}
