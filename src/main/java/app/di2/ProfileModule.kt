/*
 * Registers the profile, traveler, account, places and trip-settings dependencies in one Koin
 * module, exposed as ProfileModule.module. Most entries are view models whose constructor
 * arguments are filled with get(), which Koin resolves by the inferred parameter type from
 * whatever definitions are loaded alongside this module. Entries with a lambda parameter list
 * expect the caller to supply those values at injection time through parametersOf, in the declared
 * order. Two singletons hold state shared across screens, and two factories build intent helpers
 * that are also bound to interfaces.
 */
package app.di2

import com.pelratra.android.account.privacy.DataSharingRepository
import com.pelratra.android.account.business.BusinessAccount
import com.pelratra.android.account.traveler.RewardProgramViewModel
import com.pelratra.android.account.traveler.TravelerUpdateViewModel
import com.pelratra.android.account.trips.AccountTripSettingsViewModel
import com.pelratra.android.account.trips.AccountTripsSettingsViewModel
import com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSyncDeleteViewModel
import com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCViewModel
import com.pelratra.android.account.trips.pwc.AutoShareAddEditViewModel
import com.pelratra.android.account.trips.pwc.AutoShareDeleteViewModel
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerRepositoryImpl
import com.pelratra.android.appbase.profile.travelers.model.Passport
import com.pelratra.android.appbase.profile.travelers.model.TravelerLoyaltyProgram
import com.pelratra.android.appbase.profile.travelers.ui.CarTypeLookup
import com.pelratra.android.appbase.profile.travelers.ui.EmergencyContactFormViewModel
import com.pelratra.android.appbase.profile.travelers.ui.GenderViewModel
import com.pelratra.android.appbase.profile.travelers.ui.HotelAmenitiesViewModel
import com.pelratra.android.appbase.profile.travelers.ui.MealTypePickerViewModel
import com.pelratra.android.appbase.profile.travelers.ui.PhoneCountryCodePickerViewModel
import com.pelratra.android.appbase.profile.travelers.ui.SeatTypeLookup
import com.pelratra.android.appbase.profile.travelers.ui.TravelerFormViewModel
import com.pelratra.android.appbase.profile.travelers.ui.TravelerRewardsProgramViewModel
import com.pelratra.android.appbase.profile.travelers.ui.TravelersFormCompanionViewModel
import com.pelratra.android.appbase.profile.travelers.ui.TravelersPassportViewModel
import com.pelratra.android.appbase.profile.travelers.ui.TravelersPwCCountryViewModel
import com.pelratra.android.appbase.profile.travelers.ui.TravelersViewModel
import com.pelratra.android.login.phone.delete.DeletePhoneNumberViewModel
import passenger.model.Gender
import passenger.model.Sex
import alerts.IntentProvider
import alerts.ContextIntentProvider
import com.pelratra.android.profile.ProfileIntentBuilder
import com.pelratra.android.profile.ProfileViewModel
import com.pelratra.android.profile.ShareIntentFactory
import com.pelratra.android.profile.UserProfilePictureViewModel
import com.pelratra.android.profile.account.AccountViewModel
import com.pelratra.android.profile.account.BusinessAccountViewModel
import com.pelratra.android.profile.account.TravelArrangerAddViewModel
import com.pelratra.android.profile.account.TravelArrangerDeleteViewModel
import com.pelratra.android.profile.account.deleteaccount.DeleteAccountInfoViewModel
import com.pelratra.android.profile.account.deleteaccount.DeleteAccountViewModel
import com.pelratra.android.profile.account.displayname.ChangeDisplayNameViewModel
import com.pelratra.android.profile.account.passkeys.PasskeysViewModel
import com.pelratra.android.profile.airlines.AirlinesViewModel
import com.pelratra.android.profile.airports.ProfileAirportsViewModel
import com.pelratra.android.profile.bookingsites.BookingSitesViewModel
import com.pelratra.android.profile.bookingsites.search.SearchBookingSitesViewModel
import com.pelratra.android.profile.help.HelpViewModel
import com.pelratra.android.profile.hotelchains.HotelChainPreferencesViewModel
import com.pelratra.android.profile.payments.PaymentMethodsViewModel
import com.pelratra.android.profile.places.PlacesViewModel
import com.pelratra.android.profile.places.add.AddPlaceViewModel
import com.pelratra.android.profile.places.add.BasePlaceViewModel
import com.pelratra.android.profile.places.add.EditPlaceViewModel
import com.pelratra.android.profile.preferences.ProfilePreferencesViewModel
import com.pelratra.android.profile.travelers.TravelerListViewModel
import com.pelratra.android.trips.models.preferences.TripsPreferencesInboxSubscription
import com.pelratra.android.trips.models.preferences.TripsPreferencesNewTripShare
import org.koin.core.module.dsl.factoryOf
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

object ProfileModule {
    val module = module {

        // single creates one DataSharingRepository lazily on first request and hands the same
        // instance to every consumer in this Koin context.
        single { DataSharingRepository(get()) }

        viewModel {
            // Each of these 23 get() calls is resolved by the type of the matching constructor
            // parameter, so a new parameter needs a new get() here and a definition for its type
            // somewhere in the loaded modules, or resolution fails when the screen opens.
            ProfileViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
            )
        }
        viewModel { UserProfilePictureViewModel(get(), get(), get()) }

        viewModel { HelpViewModel(get(), get()) }

        viewModel { PaymentMethodsViewModel(get(), get(), get(), get(), get()) }
        viewModel { TravelerListViewModel(get(), get(), get(), get(), get()) }
        // The type argument registers this singleton under TravelerDataSource only, so consumers
        // must ask for TravelerDataSource; requesting TravelerRepositoryImpl directly does not
        // match this definition.
        single<TravelerDataSource> { TravelerRepositoryImpl(get(), get(), get(), get()) }
        viewModel { TravelersViewModel(get(), get(), get()) }
        viewModel { TravelerFormViewModel(get(), get(), get(), get()) }
        viewModel { TravelersFormCompanionViewModel(get(), get(), get(), get()) }
        // The destructured values are read by position from the injection parameters, so a caller
        // must pass parametersOf(gender, sex, enabled) in exactly that order; a missing or wrongly
        // typed value fails at runtime, not at compile time.
        viewModel { (gender: Gender, sex: Sex, enabled: Boolean) ->
            GenderViewModel(get(), get(), gender, sex, enabled)
        }
        // For example, parametersOf("DE", 2) gives selection "DE" and position 2, which are passed
        // after the three injected dependencies.
        viewModel { (selection: String, position: Int) ->
            TravelersPwCCountryViewModel(get(), get(), get(), selection, position)
        }
        // The single runtime value is the currently selected entry, appended as the last
        // constructor argument after four injected dependencies.
        viewModel { (selection: String) -> PhoneCountryCodePickerViewModel(get(), get(), get(), get(), selection) }
        viewModel { (program: TravelerLoyaltyProgram) ->
            TravelerRewardsProgramViewModel(get(), get(), get(), get(), program)
        }
        // SeatTypeLookup, MealTypePickerViewModel and CarTypeLookup all follow the same shape:
        // three injected dependencies followed by the caller's current selection string.
        viewModel { (selection: String) -> SeatTypeLookup(get(), get(), get(), selection) }
        viewModel { (selection: String) -> MealTypePickerViewModel(get(), get(), get(), selection) }
        viewModel { (selection: String) -> CarTypeLookup(get(), get(), get(), selection) }
        // The whole set of selected amenities travels as one parameter, so the caller passes
        // parametersOf(set) rather than the individual strings.
        viewModel { (selection: Set<String>) -> HotelAmenitiesViewModel(get(), get(), get(), get(), selection) }
        // The Passport being edited is supplied by the caller and placed last, after four injected
        // dependencies.
        viewModel { (passport: Passport) -> TravelersPassportViewModel(get(), get(), get(), get(), passport) }
        viewModel { EmergencyContactFormViewModel(get(), get(), get()) }
        viewModel { TravelerUpdateViewModel(get(), get(), get(), get()) }
        viewModel { RewardProgramViewModel(get(), get(), get()) }
        viewModel { ChangeDisplayNameViewModel(get(), get(), get(), get()) }
        // The list of sites arrives as a single ArrayList parameter and is the second constructor
        // argument, after one injected dependency.
        viewModel { (sites: ArrayList<com.pelratra.android.appbase.user.model.BeltaVio>) -> SearchBookingSitesViewModel(get(), sites) }

        // viewModelOf builds from the constructor reference and resolves every parameter with
        // get(), so these three classes cannot receive caller-supplied values through this
        // definition.
        viewModelOf(::AccountTripSettingsViewModel)
        viewModelOf(::AccountTripsSettingsPwCViewModel)
        viewModelOf(::AccountTripsSettingsViewModel)
        // The add/edit and delete view models below both take a TripsPreferencesNewTripShare from
        // the caller, placed after three injected dependencies.
        viewModel { (share: TripsPreferencesNewTripShare) -> AutoShareAddEditViewModel(get(), get(), get(), share) }
        viewModel { (share: TripsPreferencesNewTripShare) -> AutoShareDeleteViewModel(get(), get(), get(), share) }
        viewModel { (subscription: TripsPreferencesInboxSubscription) ->
            AccountTripsSettingsPwCSyncDeleteViewModel(get(), get(), get(), subscription)
        }

        // AccountViewModel has its 14 constructor parameters all resolved from the container; none
        // come from the caller.
        viewModel {
            AccountViewModel(
                get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get()
            )
        }
        viewModel { BusinessAccountViewModel(get(), get(), get(), get()) }
        viewModel { TravelArrangerAddViewModel(get(), get(), get(), get()) }
        // The caller's BusinessAccount goes in the second constructor position, between the two
        // injected dependencies, so the argument order here must follow the constructor.
        viewModel { (account: BusinessAccount) -> TravelArrangerDeleteViewModel(get(), account, get()) }

        // Like the earlier viewModelOf entries, these resolve every constructor parameter from the
        // container.
        viewModelOf(::PasskeysViewModel)
        viewModelOf(::DeleteAccountInfoViewModel)
        viewModelOf(::DeleteAccountViewModel)

        viewModel {
            ProfilePreferencesViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        viewModel {
            ProfileAirportsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        viewModel { AirlinesViewModel(get(), get(), get(), get()) }

        viewModel { PlacesViewModel(get(), get(), get(), get(), get()) }
        // Two definitions share the type BasePlaceViewModel and differ only by qualifier, so a
        // request must name "add" or "edit"; a request for BasePlaceViewModel without a qualifier
        // matches neither.
        viewModel<BasePlaceViewModel>(named("add")) { AddPlaceViewModel(get(), get(), get(), get()) }
        viewModel<BasePlaceViewModel>(named("edit")) { EditPlaceViewModel(get(), get(), get()) }
        // The phone number to delete is supplied by the caller as the only runtime parameter.
        viewModel { (phoneNumber: String) -> DeletePhoneNumberViewModel(get(), phoneNumber) }

        viewModel { HotelChainPreferencesViewModel(get(), get(), get(), get(), get()) }
        viewModel { BookingSitesViewModel(get(), get(), get(), get()) }

        // This is a factory, so each request builds a new builder. bind also registers it under
        // ContextIntentProvider, so it can be injected through that interface.
        factoryOf(::ProfileIntentBuilder) bind ContextIntentProvider::class
        // As with the builder above, each request gets a fresh ShareIntentFactory, which is also
        // resolvable through the IntentProvider interface.
        factoryOf(::ShareIntentFactory) bind IntentProvider::class
    }
}
