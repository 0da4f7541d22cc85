/*
 * Builds the rows of the profile preferences screen, each a LiveData of ProfileInfoItem holding
 * whether the section shows, whether its description field shows, a title, the description text
 * and a click handler that opens the matching activity. The airport row is mapped straight from
 * the home airport LiveData. The other six are MediatorLiveData that rebuild their item whenever
 * the user LiveData emits or their private description string changes. updateUI starts Rx chains
 * that fetch lists and join distinct names into one string, then write it into those description
 * fields. That write on the main scheduler is what refreshes the visible rows.
 */
package com.pelratra.android.profile.preferences

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import cards.CreditCardApi
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.profile.ProfileInfoItem
import com.pelratra.android.profile.airlines.AirlinesActivity
import com.pelratra.android.profile.airports.AirportsActivity
import com.pelratra.android.profile.bookingsites.BookingSitesActivity
import com.pelratra.android.profile.hotelchains.HotelChainsActivity
import com.pelratra.android.profile.payments.PaymentMethodsActivity
import com.pelratra.android.profile.places.PlacesActivity
import com.pelratra.android.profile.travelers.TravelersActivity
import app.preferences.AppPreferences
import app.user.account.UserProfileExtrasController
import schedulers.SchedulersProvider
import user.UserViewModel
import user.resources.UserResourcesProvider

class ProfilePreferencesViewModel(
    app: Application,
    private val appConfig: AppConfig,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val userLiveData: UserViewModel,
    private val schedulersProvider: SchedulersProvider,
    private val travelerRepository: TravelerDataSource,
    private val paymentMethodsRetrofitService: CreditCardApi,
    private val applicationSettings: AppPreferences,
    private val loginController: LoginManager,
    kayakContext: UserResourcesProvider
) : BaseViewModel(app) {

    /**
     * The section needs flight search on and the no-personal-data feature off. The field shows
     * when the airport name is non-null and non-empty; a null airport gives an empty description
     * and a hidden field.
     */
    val airportModel = kayakContext.userResources.homeAirportLiveData.map { airport ->
        val isSectionFeatureEnabled = appConfig.Feature_Flights_Search() && !appConfig.Feature_Server_NoPersonalData()
        val airportName = airport?.name
        val isAirportNameNotEmpty = airportName.isNullOrEmpty().not()
        ProfileInfoItem(
            isSectionFeatureEnabled,
            isAirportNameNotEmpty,
            app.getString(StringResources.PROFILE_PREFERENCES_AIRPORTS),
            airportName.orEmpty()
        ) { view -> view.context.startActivity(Intent(view.context, AirportsActivity::class.java)) }
    }

    /**
     * Starts as "", so the airlines field stays hidden until updateUI delivers a joined name list.
     */
    private val airlines = MutableLiveData("")
    val airlinesModel = MediatorLiveData<ProfileInfoItem>().apply {
        // The user source calls with the default argument, so a sign-in change recomputes section
        // visibility against the airlines text already loaded.
        addSource(userLiveData) { onAirlinesModelUpdated() }
        addSource(airlines) { onAirlinesModelUpdated(it) }
    }

    private val bookingSites = MutableLiveData("")
    val bookingSitesModel = MediatorLiveData<ProfileInfoItem>().apply {
        addSource(userLiveData) { onBookingSitesModelUpdated() }
        addSource(bookingSites) { onBookingSitesModelUpdated(it) }
    }

    private val propertyChains = MutableLiveData("")
    val propertyChainsModel = MediatorLiveData<ProfileInfoItem>().apply {
        addSource(userLiveData) { onPropertyChainsModelUpdated() }
        addSource(propertyChains) { onPropertyChainsModelUpdated(it) }
    }

    private val places = MutableLiveData("")
    val placesModel = MediatorLiveData<ProfileInfoItem>().apply {
        addSource(userLiveData) { onPlacesModelUpdated() }
        addSource(places) { onPlacesModelUpdated(it) }
    }

    private val travelers = MutableLiveData("")
    val travelersModel = MediatorLiveData<ProfileInfoItem>().apply {
        addSource(userLiveData) { onTravelersModelUpdated() }
        addSource(travelers) { onTravelersModelUpdated(it) }
    }

    private val paymentMethods = MutableLiveData("")
    val paymentMethodsModel = MediatorLiveData<ProfileInfoItem>().apply {
        // onPaymentMethodsModelUpdated has no default argument, so the current description is
        // passed in explicitly here.
        addSource(userLiveData) { onPaymentMethodsModelUpdated(paymentMethods.value) }
        addSource(paymentMethods) { onPaymentMethodsModelUpdated(it) }
    }

    /**
     * When signed in, this flag and pwcDisclaimerVisible are opposites; when signed out both are
     * false. They are evaluated only when userLiveData emits, so a change to the PwC setting alone
     * does not update them.
     */
    val autofillSettingsSectionVisible = userLiveData.map {
        loginController.isUserSignedIn() && applicationSettings.isPwCProfileEnabled().not()
    }

    val pwcDisclaimerVisible = userLiveData.map {
        loginController.isUserSignedIn() && applicationSettings.isPwCProfileEnabled()
    }

    /**
     * The section needs sign-in and flight search. The field is hidden for null, empty or
     * whitespace-only text, so "  " gives a visible section with no description.
     */
    fun onAirlinesModelUpdated(airlinesDescription: String? = airlines.value) {
        val isSectionVisible = loginController.isUserSignedIn() && appConfig.Feature_Flights_Search()
        val isFieldVisible = !airlinesDescription.isNullOrBlank()
        airlinesModel.value = ProfileInfoItem(isSectionVisible, isFieldVisible,
                        context.getString(StringResources.PROFILE_PREFERENCES_AIRLINES),
                        airlinesDescription.orEmpty()
        ) { view -> view.context.startActivity(Intent(view.context, AirlinesActivity::class.java)) }
    }

    /**
     * Booking sites are hidden whenever the PwC profile is enabled, even for a signed-in user.
     */
    fun onBookingSitesModelUpdated(bookingSitesDescription: String? = bookingSites.value) {
        val isSectionVisible = loginController.isUserSignedIn() && applicationSettings.isPwCProfileEnabled().not()
        val isFieldVisible = !bookingSitesDescription.isNullOrBlank()
        bookingSitesModel.value = ProfileInfoItem(isSectionVisible, isFieldVisible,
                        context.getString(StringResources.BOOKING_SITES),
                        bookingSitesDescription.orEmpty()
        ) { view -> view.context.startActivity(Intent(view.context, BookingSitesActivity::class.java)) }
    }

    /**
     * Uses the same visibility rule as booking sites: signed in and PwC profile disabled.
     */
    fun onPlacesModelUpdated(placesDescription: String? = places.value) {
        val isSectionVisible = loginController.isUserSignedIn() && applicationSettings.isPwCProfileEnabled().not()
        val isFieldVisible = !placesDescription.isNullOrBlank()
        placesModel.value = ProfileInfoItem(isSectionVisible, isFieldVisible,
                        context.getString(StringResources.PROFILE_PREFERENCES_HOTEL_PLACES),
                        placesDescription.orEmpty()
        ) { view -> view.context.startActivity(Intent(view.context, PlacesActivity::class.java)) }
    }

    /**
     * Visibility depends only on sign-in, so the row shows regardless of the PwC setting.
     */
    fun onPropertyChainsModelUpdated(propertyChainsDescription: String? = propertyChains.value) {
        val isSectionVisible = loginController.isUserSignedIn()
        val isFieldVisible = !propertyChainsDescription.isNullOrBlank()
        propertyChainsModel.value = ProfileInfoItem(isSectionVisible, isFieldVisible,
                        context.getString(StringResources.PROFILE_PREFERENCES_PROPERTY_CHAINS),
                        propertyChainsDescription.orEmpty()
        ) { view -> view.context.startActivity(Intent(view.context, HotelChainsActivity::class.java)) }
    }

    /**
     * The section shows for any signed-in user, but updateUI loads traveler names only when the
     * PwC profile is enabled. Otherwise the text stays "" and the field remains hidden.
     */
    fun onTravelersModelUpdated(travelersDescription: String? = travelers.value) {
        val isSectionVisible = loginController.isUserSignedIn()
        val isFieldVisible = !travelersDescription.isNullOrBlank()
        travelersModel.value = ProfileInfoItem(isSectionVisible, isFieldVisible,
                        context.getString(StringResources.PROFILE_PREFERENCES_TRAVELERS),
                        travelersDescription.orEmpty()
        ) { view -> view.context.startActivity(Intent(view.context, TravelersActivity::class.java)) }
    }

    /**
     * Private because only the mediator sources call it. Like travelers, its text is filled only
     * on the PwC path of updateUI.
     */
    private fun onPaymentMethodsModelUpdated(paymentMethodsDescription: String?) {
        val isSectionVisible = loginController.isUserSignedIn()
        val isFieldVisible = !paymentMethodsDescription.isNullOrBlank()
        paymentMethodsModel.value = ProfileInfoItem(isSectionVisible, isFieldVisible,
                        context.getString(StringResources.PROFILE_PREFERENCES_PAYMENT_METHODS),
                        paymentMethodsDescription.orEmpty()
        ) { view -> view.context.startActivity(Intent(view.context, PaymentMethodsActivity::class.java)) }
    }

    /**
     * Two independent gates: the four preference lists load only for a signed-in user, and
     * travelers and payment methods load only when the PwC profile is enabled. A failing stream is
     * logged through RxUtils and leaves that description at its previous value.
     */
    fun updateUI() {
        if (loginController.isUserSignedIn()) {
            // Names are joined on the computation scheduler and assigned on the main scheduler,
            // because LiveData.value may only be set on the main thread. For example, names A, B,
            // A become "A, B".
            kayakUserProfileExtrasController.getPreferredAirlines()
                    .observeOn(schedulersProvider.computation())
                    .map { airlines ->
                        airlines.map { airline ->
                            airline.airlineName
                        }.distinct().joinToString(separator = ", ")
                    }
                    .observeOn(schedulersProvider.main())
                    .subscribe({ airlines.value = it }, RxUtils.rx3LogExceptions())
            // Joins booking provider names the same way; the assignment to bookingSites triggers
            // onBookingSitesModelUpdated through its mediator source.
            kayakUserProfileExtrasController.getPreferredBookingProviders()
                    .observeOn(schedulersProvider.computation())
                    .map { bookingProviders ->
                        bookingProviders.map { bookingProvider ->
                            bookingProvider.name
                        }.distinct().joinToString(separator = ", ")
                    }
                    .observeOn(schedulersProvider.main())
                    .subscribe({ bookingSites.value = it }, RxUtils.rx3LogExceptions())
            // Hotel chain names end up in propertyChains, which feeds the property chains row
            // rather than a field named for hotels.
            kayakUserProfileExtrasController.getPreferredHotelChains()
                    .observeOn(schedulersProvider.computation())
                    .map { hotelChains ->
                        hotelChains.map { hotelChain ->
                            hotelChain.name
                        }.distinct().joinToString(separator = ", ")
                    }
                    .observeOn(schedulersProvider.main())
                    .subscribe({ propertyChains.value = it }, RxUtils.rx3LogExceptions())
            // Only this chain drops empty names before de-duplicating, so Home, "", Work becomes
            // "Home, Work" rather than leaving an empty entry between commas.
            kayakUserProfileExtrasController.getPlaces()
                    .observeOn(schedulersProvider.computation())
                    .map { places ->
                        places.map { place ->
                            place.name
                        }.filter { placeName ->
                            return@filter placeName.isNotEmpty()
                        }.distinct().joinToString(separator = ", ")
                    }
                    .observeOn(schedulersProvider.main())
                    .subscribe({ places.value = it }, RxUtils.rx3LogExceptions())
        }
        if (applicationSettings.isPwCProfileEnabled()) {
            // Each traveler is shown as its first and second parts joined by a space, such as Ann
            // and Lee becoming "Ann Lee". Duplicates are removed after formatting, so two
            // identical full names appear once.
            travelerRepository.loadTravelerNames()
                    .observeOn(schedulersProvider.computation())
                    .map { names ->
                        names.map { name ->
                            "${name.first} ${name.second}"
                        }.distinct().joinToString(", ")
                    }
                    .observeOn(schedulersProvider.main())
                    .subscribe({ travelers.value = it }, RxUtils.rx3LogExceptions())

            // Only this chain sets subscribeOn, so the card fetch starts on the io scheduler.
            // Asterisks are removed from the display number, so type Visa with "****1234" becomes
            // "Visa 1234". Identical formatted cards collapse into one entry.
            paymentMethodsRetrofitService.fetchCardsList()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.computation())
                    .map { payments ->
                        payments.map { payment ->
                            "${payment.cardType} ${payment.displayCardNumber.replace("*", "")}"
                        }.distinct().joinToString(", ")
                    }
                    .observeOn(schedulersProvider.main())
                    .subscribe({ paymentMethods.value = it }, RxUtils.rx3LogExceptions())
        }
    }
}
