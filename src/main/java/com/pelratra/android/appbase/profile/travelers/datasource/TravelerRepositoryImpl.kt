/*
 * Loads traveler profiles with their travel preferences, passports and emergency contacts, saves
 * edits back through remote calls, and serves reference lists such as countries and car types.
 * Reads start from a list of travelers and enrich each one in turn. The extra details are fetched
 * only for the traveler flagged as primary, and other travelers pass through unchanged. A save
 * first stores the traveler itself, then updates loyalty programs, preferences, passports and the
 * emergency contact in that order. It then reloads every record, so callers always receive the
 * list as the services now report it.
 */
package com.pelratra.android.appbase.profile.travelers.datasource

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import passenger.model.Country
import passenger.model.MealPreference
import passenger.model.SeatPreference
import com.pelratra.android.appbase.profile.travelers.model.CarType
import com.pelratra.android.appbase.profile.travelers.model.EmergencyContact
import com.pelratra.android.appbase.profile.travelers.model.HotelAmenity
import com.pelratra.android.appbase.profile.travelers.model.Traveler
import com.pelratra.android.appbase.profile.travelers.model.TravelerLoyaltyProgram
import com.pelratra.android.appbase.profile.travelers.model.TravelerRecord

/**
 * The traveler service handles per-traveler reads and writes, the lookup service supplies the
 * reference lists, and the preferences service stores seat, meal, car and hotel choices in one
 * request.
 */
class TravelerRepositoryImpl(
        private val schedulersProvider: SchedulersProvider,
        private val travelerService: TravelerService,
        private val travelerCachedService: TravelerLookupService,
        private val travelerPreferencesService: TravelerPreferencesApi
) : TravelerDataSource {

    private fun loadCarTypePreferenceIntoTravelerRecord(record: TravelerRecord): Single<out TravelerRecord> {
        // Only a true flag counts, so a null isPrimaryTraveler is handled like false.
        return if (record.traveler.isPrimaryTraveler == true) {
            travelerService.getTravelerCarType()
                    .map {
                        record.copy(
                                carType = it.carTypeChoice?.carType?.takeIf { it.isNotEmpty() }
                        )
                    }
        } else {
            Single.just(record)
        }
    }

    /**
     * Builds a full record for each traveler in the response. Each concatMapSingle step handles
     * one record at a time, so the collected list keeps the order of the response.
     */
    private fun loadCompleteTravelerRecord(travelerListResponse: Single<ListTravelersResponse>): Single<List<TravelerRecord>> {
        // Each loader returns the record unchanged for non-primary travelers. For those travelers
        // the chain makes no extra service calls, and the fields keep the defaults given by the
        // TravelerRecord constructor.
        return travelerListResponse
                .flatMapObservable { Observable.fromIterable(it.travelers) }
                .map { TravelerRecord(traveler = it) }
                .concatMapSingle(this::loadFlightPreferencesIntoTravelerRecord)
                .concatMapSingle(this::loadPassportsIntoTravelerRecord)
                .concatMapSingle(this::loadCarTypePreferenceIntoTravelerRecord)
                .concatMapSingle(this::loadHotelAmenityPreferencesIntoTravelerRecord)
                .concatMapSingle(this::loadEmergencyContactIntoTravelerRecord)
                .collectInto(ArrayList<TravelerRecord>()
                ) { list, record -> (list as MutableList<TravelerRecord>).add(record) }
    }

    private fun loadEmergencyContactIntoTravelerRecord(record: TravelerRecord): Single<out TravelerRecord> {
        return if (record.traveler.isPrimaryTraveler == true) {
            travelerService.listEmergencyContacts()
                    .map { listEmergencyContactsResponse ->
                        record.copy(
                                emergencyContact = listEmergencyContactsResponse.contacts.firstOrNull(),
                                emergencyContactIds = listEmergencyContactsResponse.contacts.mapNotNull(EmergencyContact::id).toSet()
                        )
                    }
        } else {
            Single.just(record)
        }
    }

    private fun loadFlightPreferencesIntoTravelerRecord(record: TravelerRecord): Single<out TravelerRecord> {
        return if (record.traveler.isPrimaryTraveler == true) {
            travelerService.getTravelerFlightPreference(record.traveler.travelerId)
                    .map {
                        record.copy(seatType = it.seatType, mealType = it.mealType)
                    }
        } else {
            Single.just(record)
        }
    }

    private fun loadHotelAmenityPreferencesIntoTravelerRecord(record: TravelerRecord): Single<out TravelerRecord> {
        return if (record.traveler.isPrimaryTraveler == true) {
            travelerService.listTravelerHotelAmenities()
                    .map { choices ->
                        record.copy(
                                hotelAmenities = choices.map { it.amenityType }
                        )
                    }
        } else {
            Single.just(record)
        }
    }

    private fun loadPassportsIntoTravelerRecord(record: TravelerRecord): Single<out TravelerRecord> {
        return if ((record.traveler.isPrimaryTraveler == true)) {
            travelerService.listTravelerPassports()
                    .map {
                        record.copy(
                                passports = it.passports,
                                passportIds = it.passports.mapNotNull { it.passportId }.toSet()
                        )
                    }
        } else {
            Single.just(record)
        }
    }

    private fun updateEmergencyContact(record: TravelerRecord): Single<out TravelerRecord> {
        return if (record.traveler.isPrimaryTraveler == true) {

            // Existing contacts are deleted first, then the current contact is saved as a new one
            Single.fromCallable {
                // Deleting depends on the ids loaded earlier, not on the contact being saved.
                // Example: ids {a, b} with a contact present deletes all contacts and then saves
                // one contact with a null id.
                val hasContacts = record.emergencyContactIds.isNotEmpty()
                val emergencyContact = record.emergencyContact?.copy(
                        id = null
                )

                Pair(hasContacts, emergencyContact)
            }
                    .subscribeOn(schedulersProvider.computation())
                    .flatMapMaybe { contactToSaveAndHasExisting ->
                        val (hasExistingContact, contactToSave) = contactToSaveAndHasExisting
                        // When the record has no contact, the Maybe is empty. flatMapCompletable
                        // then never calls updateEmergencyContacts, so existing contacts are
                        // deleted without being replaced.
                        val nextMapper = contactToSave?.let { Maybe.just(it) } ?: Maybe.empty<EmergencyContact>()

                        if (hasExistingContact) {
                            travelerService.deleteEmergencyContacts()
                                    .observeOn(schedulersProvider.io())
                                    .andThen(nextMapper)
                        } else {
                            nextMapper
                        }
                    }
                    .flatMapCompletable {
                        travelerService.updateEmergencyContacts(listOf(it))
                                .observeOn(schedulersProvider.io())
                    }
                    .andThen(Single.just(record))
        } else {
            Single.just(record)
        }
    }

    private fun updateLoyaltyPrograms(updatedRecord: Pair<TravelerRecord, List<TravelerLoyaltyProgram>>): Single<out TravelerRecord> {
        // The id is read from the saved traveler, so a traveler that was just added and had an
        // empty id before saving is addressed by its new id.
        val travelerId = updatedRecord.first.traveler.travelerId

        // Deletes the loyalty programs that are no longer part of the updated list
        return Single.just(updatedRecord)
                .subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.computation())
                .map { (savedTravelerRecord, updatedLoyaltyPrograms) ->
                    savedTravelerRecord.traveler.loyaltyPrograms
                            .map { it.code }
                            .toSet()
                            .minus(updatedLoyaltyPrograms.map { it.code }.toSet())
                }
                .flatMapObservable { Observable.fromIterable(it) }
                .flatMapSingle { programToDelete ->
                    travelerService.deleteLoyaltyProgram(travelerId, programToDelete)
                            .subscribeOn(schedulersProvider.io())
                }
                .lastElement()
                .defaultIfEmpty(updatedRecord.first.traveler)
                .map {
                    // With nothing to delete, the traveler from the save is used as it is.
                    updatedRecord.first.copy(traveler = it)
                }
    }

    private fun updatePassports(record: TravelerRecord): Single<out TravelerRecord> {
        return if (record.traveler.isPrimaryTraveler == true) {

            Single.fromCallable {
                val savedPassports = record.passports
                val passportsToUse = savedPassports.map { passport ->
                    when {
                        // Passports marked unsaved lose their id so that updatePassports treats
                        // them as new entries.
                        passport.isUnsaved -> passport.copy(
                                passportId = null
                        )

                        else -> passport
                    }
                }

                // The ids to delete are the loaded ids that no longer appear in the edited list.
                // Example: loaded {p1, p2} with edited [p1, new] gives {p2} to delete, and the new
                // passport is sent with a null id.
                val passportIds = record.passportIds
                        .minus(passportsToUse.mapNotNull { it.passportId }.toSet())

                Pair(passportIds, passportsToUse)
            }
                    .subscribeOn(schedulersProvider.computation())
                    .flatMap { (passportIdsToDelete, passportsToSave) ->
                        if (passportsToSave.isEmpty()) {
                            Single.just(passportIdsToDelete)
                        } else {
                            travelerService.updatePassports(
                                    UpdatePassportsRequest(
                                            passports = passportsToSave
                                    )
                            )
                                    .observeOn(schedulersProvider.io())
                                    .andThen(Single.just(passportIdsToDelete))
                        }
                    }
                    .observeOn(schedulersProvider.computation())
                    .flatMapObservable {
                        Observable.fromIterable(it)
                    }
                    .flatMapCompletable {
                        travelerService.deletePassport(it)
                                .observeOn(schedulersProvider.io())
                    }
                    .andThen(Single.just(record))
        } else {
            Single.just(record)
        }
    }

    private fun updatePreferences(record: TravelerRecord): Single<out TravelerRecord> {
        return if (record.traveler.isPrimaryTraveler == true) {
            // All four preference fields go out in one request, so a null field in the record is
            // sent as null rather than being skipped.
            travelerPreferencesService.setTravelerPreferences(
                    TravelerPreferencesRequest(
                            amenities = record.hotelAmenities,
                            carType = record.carType,
                            seatType = record.seatType,
                            mealType = record.mealType
                    )
            )
                    .observeOn(schedulersProvider.io())
                    .andThen(Single.just(record))
        } else {
            Single.just(record)
        }
    }

    /**
     * The loyalty programs come from the record before the save, because they are the user's
     * edited list. updateLoyaltyPrograms compares them with the programs on the saved traveler.
     */
    private fun updateRecordWithSavedTraveler(travelerRecord: TravelerRecord, savedTraveler: Traveler): Pair<TravelerRecord, List<TravelerLoyaltyProgram>> {
        return Pair(
                travelerRecord.copy(
                        traveler = savedTraveler
                ),
                travelerRecord.traveler.loyaltyPrograms
        )
    }

    private fun updateTraveler(record: TravelerRecord): Single<Traveler> {
        val traveler = record.traveler

        // An empty travelerId marks a traveler not yet stored, so it is added. Any other id
        // updates the existing traveler.
        return (if (traveler.travelerId.isEmpty()) {
            travelerService.addTraveler(traveler)
        } else {
            travelerService.saveTraveler(traveler.travelerId, traveler)
        })
                .subscribeOn(schedulersProvider.io())
    }

    /**
     * The delete call answers with a traveler list, and that list is enriched into full records
     * just like a normal load.
     */
    override fun deleteTraveler(travelerId: String): Single<List<TravelerRecord>> {
        return loadCompleteTravelerRecord(
                travelerService.deleteTraveler(travelerId)
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.io())
        )
    }

    /**
     * Each lookup only moves subscription onto the io scheduler; any caching comes from the lookup
     * service itself.
     */
    override fun loadCarTypes(): Single<List<CarType>> {
        return travelerCachedService.listCarTypes()
                .subscribeOn(schedulersProvider.io())
    }

    override fun loadCountries(): Single<List<Country>> {
        return travelerCachedService.listCountries()
                .subscribeOn(schedulersProvider.io())
    }

    override fun loadHotelAmenities(): Single<List<HotelAmenity>> {
        return travelerCachedService.listHotelAmenities()
                .subscribeOn(schedulersProvider.io())
    }

    override fun loadLoyaltyPrograms(): Single<List<LookupLoyaltyProgram>> {
        return travelerCachedService.listLoyaltyPrograms()
                .subscribeOn(schedulersProvider.io())
    }

    override fun loadMealOptions(): Single<List<MealPreference>> {
        return travelerCachedService.listMealOptions()
                .subscribeOn(schedulersProvider.io())
    }

    override fun loadSeatOptions(): Single<List<SeatPreference>> {
        return travelerCachedService.listSeatOptions()
                .subscribeOn(schedulersProvider.io())
    }

    override fun loadTravelerNames(): Single<List<Pair<String, String>>> {
        return travelerService.listTravelers()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.computation())
                .map { it.travelers.map { Pair(it.firstName, it.lastName) } }
    }

    /**
     * Emissions stay on the io scheduler because the enrichment steps make further service calls.
     */
    override fun loadTravelerRecords(): Single<List<TravelerRecord>> {
        return loadCompleteTravelerRecord(
                travelerService.listTravelers()
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.io())
        )
    }

    /**
     * Each step receives the record returned by the step before it. An error in any step ends the
     * chain, so the later updates and the reload do not run. Loyalty programs are updated for
     * every traveler, while the other three steps act only on the primary traveler.
     */
    override fun saveTraveler(travelerRecord: TravelerRecord): Single<List<TravelerRecord>> {
        return updateTraveler(travelerRecord)
                .observeOn(schedulersProvider.io())
                .map {
                    updateRecordWithSavedTraveler(travelerRecord, it)
                }
                .flatMap(this::updateLoyaltyPrograms)
                .flatMap(this::updatePreferences)
                .flatMap(this::updatePassports)
                .flatMap(this::updateEmergencyContact)
                .ignoreElement()
                .andThen(loadTravelerRecords())
    }

}
