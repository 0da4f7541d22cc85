/*
 * Implements the user-profile extras controller by forwarding each operation to a remote extras
 * API resolved from Koin, plus one local storage wipe. Each method returns a cold RxJava source,
 * so nothing runs until the caller subscribes, and the request is then issued on the IO scheduler.
 * List and phone reads switch to the computation scheduler before unwrapping the response body, so
 * callers receive those results there and must move to their own thread if needed. Airlines,
 * airports, hotel chains and booking providers are reduced to a single identifier before being
 * sent. Service errors pass through unchanged.
 */
package com.pelratra.android.appbase.user.impl

import com.pelratra.android.appbase.user.model.BeltaVio
import com.pelratra.android.appbase.user.model.Place
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import schedulers.SchedulersProvider
import request.model.EditEmailRequest
import request.model.EmailResponse
import request.model.PhoneNumberRequest
import request.model.PhoneVerificationRequest
import request.model.PlaceSelection
import request.model.VerifyChangeEmailRequest
import app.travel.model.Airline
import app.travel.model.Airport
import app.travel.model.HotelChain
import app.travel.model.PhoneContact
import app.user.account.AccountStorage
import app.user.account.UserProfileExtrasController
import app.account.UserProfileExtrasApi

/**
 * Holds no mutable state. The storage and scheduler provider are injected, while the API comes
 * from the Koin lookup below. That lookup runs when a method is called, not when its result is
 * subscribed, so a missing binding throws straight to the caller rather than arriving through
 * onError.
 */
internal class UserProfileExtrasRepositoryImpl(
    private val kayakUserProfileExtrasStorage: AccountStorage,
    private val schedulersProvider: SchedulersProvider
) : UserProfileExtrasController, KoinComponent {

    // Looked up from Koin on every access.
    private val extrasService: UserProfileExtrasApi
        get() = get()

    override fun clearUserProfile(): Completable {
        // fromAction defers the wipe until subscription and turns an exception from clear() into
        // onError. Only local storage is touched; no request is sent.
        return Completable.fromAction { kayakUserProfileExtrasStorage.clear() }
            .subscribeOn(schedulersProvider.io())
    }

    override fun getPhoneNumber(): Maybe<PhoneContact> {
        // The body is unwrapped on the computation scheduler. Maybe.fromCallable completes empty
        // when response.phone is null, so a profile without a phone yields onComplete rather than
        // an error or a null item.
        return extrasService.getPhoneNumber()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .flatMapMaybe { response -> Maybe.fromCallable<PhoneContact> { response.phone } }
    }

    /**
     * Pairs with updatePhoneNumber, which sends the same number together with a confirmation code
     * in one PhoneVerificationRequest.
     */
    override fun sendPhoneConfirmationCode(phoneNumber: String): Completable {
        return extrasService.sendPhoneConfirmationCode(PhoneNumberRequest(phoneNumber))
            .subscribeOn(schedulersProvider.io())
    }

    override fun updatePhoneNumber(phoneNumber: String, confirmationCode: String): Completable {
        val verificationRequest = PhoneVerificationRequest(phoneNumber, confirmationCode)
        return extrasService.updatePhoneNumber(verificationRequest)
            .subscribeOn(schedulersProvider.io())
    }

    override fun deletePhoneNumber(): Completable {
        return extrasService.deletePhoneNumber()
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * This is the only email write that returns a value. With no observeOn, the EmailResponse is
     * emitted on the thread where the IO-subscribed request completes.
     */
    override fun editEmailAddress(newEmail: String): Single<EmailResponse> {
        return extrasService.editEmailAddress(EditEmailRequest(newEmail))
            .subscribeOn(schedulersProvider.io())
    }

    override fun verifyEditEmailAddressVerificationCode(confirmationCode: String?, requestId: String?): Completable {
        // A missing code or request id is sent as an empty string.
        return extrasService.verifyEditEmailAddressVerificationCode(VerifyChangeEmailRequest(confirmationCode.orEmpty(), requestId.orEmpty()))
            .subscribeOn(schedulersProvider.io())
    }

    override fun resendConfirmationEmail(): Completable {
        return extrasService.resendConfirmationEmail()
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * Unwraps the response to its places list on the computation scheduler, and an empty list is
     * passed through as is.
     */
    override fun getPlaces(): Single<List<Place>> {
        return extrasService.getPlaces()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .map { it.places }
    }

    override fun addPlace(request: PlaceSelection): Completable {
        return extrasService.addPlace(request)
            .subscribeOn(schedulersProvider.io())
    }

    override fun deletePlace(place: Place): Completable {
        // Identifies the place only by the unmodified placeType.value and locationId. The name and
        // other fields of place are not sent.
        return extrasService.deletePlace(place.placeType.value, place.locationId)
            .subscribeOn(schedulersProvider.io())
    }

    // Builds the (place type, location id, request body) triple off the IO thread, then sends it.
    override fun editPlace(place: Place): Completable {
        // fromCallable defers reading place until subscription. The type string is lowercased
        // here, so a value in upper case is sent in lower case, whereas deletePlace sends the
        // value unchanged. observeOn(io) makes flatMapCompletable call extrasService.editPlace on
        // an IO worker.
        return Single.fromCallable {
            Triple(
                place.placeType.value.lowercase(),
                place.locationId,
                PlaceSelection(place.name, place.userRequest, place.realDisplayName, place.cityId, place.locationId, place.placeType)
            )
        }
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.io())
            .flatMapCompletable { (placeType, locationId, selection) -> extrasService.editPlace(placeType, locationId, selection) }
    }

    /**
     * The suggested, preferred and avoided airline reads share the same shape. Each is unwrapped
     * through airlinesList on the computation scheduler.
     */
    override fun getSuggestedAirlines(): Single<List<Airline>> {
        return extrasService.getSuggestedAirlines()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .map { it.airlinesList }
    }

    override fun getPreferredAirlines(): Single<List<Airline>> {
        return extrasService.getPreferredAirlines()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .map { it.airlinesList }
    }

    override fun getAvoidedAirlines(): Single<List<Airline>> {
        return extrasService.getAvoidedAirlines()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .map { it.airlinesList }
    }

    /**
     * Airlines are sent by airlineId only. deleteAirline removes by that same id without naming
     * whether the airline was added as preferred or avoided.
     */
    override fun addPreferredAirline(airline: Airline): Completable {
        return extrasService.addPreferredAirline(airline.airlineId)
            .subscribeOn(schedulersProvider.io())
    }

    override fun addAvoidedAirline(airline: Airline): Completable {
        return extrasService.addAvoidedAirline(airline.airlineId)
            .subscribeOn(schedulersProvider.io())
    }

    override fun deleteAirline(airline: Airline): Completable {
        return extrasService.deleteAirline(airline.airlineId)
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * The suggested list is read from bookingProvidersSources, while the preferred and avoided
     * reads below use bookingSites. Each read must keep its own field.
     */
    override fun getSuggestedBookingProviders(): Single<List<BeltaVio>> {
        return extrasService.getSuggestedBookingProviders()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .map { it.bookingProvidersSources }
    }

    override fun getPreferredBookingProviders(): Single<List<BeltaVio>> {
        return extrasService.getPreferredBookingProviders()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .map { it.bookingSites }
    }

    override fun getAvoidedBookingProviders(): Single<List<BeltaVio>> {
        return extrasService.getAvoidedBookingProviders()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .map { it.bookingSites }
    }

    /**
     * Booking providers are identified by id. removeBookingProvider takes the same id without
     * naming the preferred or avoided list.
     */
    override fun addPreferredBookingProvider(beltaVio: BeltaVio): Completable {
        return extrasService.addPreferredBookingProvider(beltaVio.id)
            .subscribeOn(schedulersProvider.io())
    }

    override fun addAvoidedBookingProvider(beltaVio: BeltaVio): Completable {
        return extrasService.addAvoidedBookingProvider(beltaVio.id)
            .subscribeOn(schedulersProvider.io())
    }

    override fun removeBookingProvider(beltaVio: BeltaVio): Completable {
        return extrasService.removeBookingProvider(beltaVio.id)
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * Follows the airline pattern: three list reads unwrapped through hotelChains, then add and
     * remove calls keyed by the hotel chain id.
     */
    override fun getSuggestedHotelChains(): Single<List<HotelChain>> {
        return extrasService.getSuggestedHotelChains()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .map { it.hotelChains }
    }

    override fun getPreferredHotelChains(): Single<List<HotelChain>> {
        return extrasService.getPreferredHotelChains()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .map { it.hotelChains }
    }

    override fun getAvoidedHotelChains(): Single<List<HotelChain>> {
        return extrasService.getAvoidedHotelChains()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .map { it.hotelChains }
    }

    override fun addPreferredHotelChain(hotelChain: HotelChain): Completable {
        return extrasService.addPreferredHotelChain(hotelChain.id)
            .subscribeOn(schedulersProvider.io())
    }

    override fun addAvoidedHotelChain(hotelChain: HotelChain): Completable {
        return extrasService.addAvoidedHotelChain(hotelChain.id)
            .subscribeOn(schedulersProvider.io())
    }

    override fun removeHotelChain(hotelChain: HotelChain): Completable {
        return extrasService.removeHotelChain(hotelChain.id)
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * Secondary airports have suggested and preferred reads only, both unwrapped through
     * airportsList on the computation scheduler.
     */
    override fun getSuggestedSecondaryAirports(): Single<List<Airport>> {
        return extrasService.getSuggestedSecondaryAirports()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .map { it.airportsList }
    }

    override fun getPreferredSecondaryAirports(): Single<List<Airport>> {
        return extrasService.getPreferredSecondaryAirports()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.computation())
            .map { it.airportsList }
    }

    /**
     * Airports are sent by airportCode for both adding and deleting, and the other fields of the
     * Airport object are not used.
     */
    override fun addPreferredSecondaryAirport(airport: Airport): Completable {
        return extrasService.addPreferredSecondaryAirport(airport.airportCode)
            .subscribeOn(schedulersProvider.io())
    }

    override fun deleteSecondaryAirport(airport: Airport): Completable {
        return extrasService.deleteSecondaryAirport(airport.airportCode)
            .subscribeOn(schedulersProvider.io())
    }
}
