/*
 * Declares the reactive contract for a user's optional profile extras: saved places; preferred,
 * avoided and suggested airlines, booking providers, hotel chains and secondary airports; and
 * phone and email verification. Reads return RxJava Single lists, or a Maybe for the phone
 * contact, and writes return Completable, so callers compose or subscribe to each result. Phone
 * and email changes are two-step flows: a code is sent or a change is requested, then confirmed
 * with a later call.
 */
package app.user.account

import user.UserProfileClearer
import com.pelratra.android.appbase.user.model.BeltaVio
import com.pelratra.android.appbase.user.model.Place
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import app.travel.model.Airline
import app.travel.model.Airport
import app.travel.model.HotelChain
import app.travel.model.PhoneContact
import request.model.EmailResponse
import request.model.PlaceSelection

interface UserProfileExtrasController : UserProfileClearer {
    fun addPlace(request: PlaceSelection): Completable
    fun addPreferredAirline(airline: Airline): Completable
    fun addPreferredBookingProvider(beltaVio: BeltaVio): Completable
    fun addPreferredHotelChain(hotelChain: HotelChain): Completable
    fun getAvoidedAirlines(): Single<List<Airline>>
    fun getAvoidedBookingProviders(): Single<List<BeltaVio>>
    fun getAvoidedHotelChains(): Single<List<HotelChain>>
    fun getSuggestedAirlines(): Single<List<Airline>>
    fun getSuggestedBookingProviders(): Single<List<BeltaVio>>
    fun getSuggestedHotelChains(): Single<List<HotelChain>>
    fun addAvoidedAirline(airline: Airline): Completable
    fun addAvoidedBookingProvider(beltaVio: BeltaVio): Completable
    fun addAvoidedHotelChain(hotelChain: HotelChain): Completable
    fun getPlaces(): Single<List<Place>>
    fun deletePlace(place: Place): Completable
    fun editPlace(place: Place): Completable
    fun getPreferredAirlines(): Single<List<Airline>>
    fun getPreferredBookingProviders(): Single<List<BeltaVio>>
    fun getPreferredHotelChains(): Single<List<HotelChain>>
    fun removeBookingProvider(beltaVio: BeltaVio): Completable
    fun removeHotelChain(hotelChain: HotelChain): Completable
    fun deleteAirline(airline: Airline): Completable
    /**
     * Maybe can complete with no value, so callers must handle that empty outcome as well as
     * success and error.
     */
    fun getPhoneNumber(): Maybe<PhoneContact>
    fun sendPhoneConfirmationCode(phoneNumber: String): Completable
    /**
     * Pairs the number with a confirmation code, the code that the sendPhoneConfirmationCode step
     * is meant to deliver.
     */
    fun updatePhoneNumber(phoneNumber: String, confirmationCode: String): Completable
    fun deletePhoneNumber(): Completable
    fun editEmailAddress(newEmail: String): Single<EmailResponse>
    fun resendConfirmationEmail(): Completable
    /**
     * Both arguments are nullable, so implementations must cope with a missing code or request id.
     */
    fun verifyEditEmailAddressVerificationCode(
        confirmationCode: String?,
        requestId: String?
    ): Completable
    fun getPreferredSecondaryAirports(): Single<List<Airport>>
    fun addPreferredSecondaryAirport(airport: Airport): Completable
    fun deleteSecondaryAirport(airport: Airport): Completable
    fun getSuggestedSecondaryAirports(): Single<List<Airport>>
    /**
     * Restated from UserProfileClearer, so generic profile-reset code can clear these extras
     * through that interface.
     */
    override fun clearUserProfile(): Completable
}
