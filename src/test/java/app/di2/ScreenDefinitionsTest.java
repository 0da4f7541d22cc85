/*
 * Starts the app process under Robolectric and resolves dependencies the way screens do. View
 * models come through Koin's ViewModelCompat on a set-up FragmentActivity, a row layout is
 * inflated from that activity, and singletons come from ServiceLocator. Each test starts the
 * process itself rather than relying on another test having done so.
 */
package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import app.elvavo.modal.SearchModalViewModel;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.model.SearchModal;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemPrice;
import com.pelratra.android.elvavo.results.list.common.PriceAlertOnboardingViewModel;
import com.pelratra.android.featureannouncement.AnnouncementViewModel;
import com.pelratra.android.frontdoor.searchforms.SavedResultsReminderViewModel;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.BagsCountViewModel;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.CabinClassViewModel;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FareTypeViewModel;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FlightPtcViewModel;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorTransportationTypeViewModel;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.StopsViewModel;
import com.pelratra.android.search.flight.data.model.CarbonEmissionBanner;
import com.pelratra.android.search.flight.ui.results.CarbonEmissionBottomSheetViewModel;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.controllers.TripsDeletionController;

import di.ServiceLocator;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.compat.ViewModelCompat;
import org.koin.core.parameter.ParametersHolderKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The view models and helpers that built screens ask Koin for, asked for as those screens ask: the flights form's
 * option sheets, the front door's saved results reminder and the feature announcement (their sheets' own view models),
 * the flight results' sheets (with the arguments that the sheets pass), the details screens' provider rows (which fetch
 * their colour resolver when inflated), and the trips deletion that a sign-out runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenDefinitionsTest {

    @Test
    public void theSheetsOfTheFormsFrontDoorAndResultsGetTheirViewModels() throws Exception {
        // The process is started before the activity is built and before any lookup, since every
        // assertion below resolves through the app's dependency setup.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // setup() moves the activity to the resumed state, so it can serve as the
        // ViewModelStoreOwner for every lookup below.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // These sheets' view models take no parameters, so each one resolves through the overload
        // without arguments.
        for (Class<? extends androidx.lifecycle.ViewModel> sheet : List.of(FlightPtcViewModel.class, BagsCountViewModel.class,
                CabinClassViewModel.class, FrontDoorTransportationTypeViewModel.class, FareTypeViewModel.class,
                StopsViewModel.class, SavedResultsReminderViewModel.class, AnnouncementViewModel.class,
                PriceAlertOnboardingViewModel.class)) {
            // A missing Koin definition, or a dependency the definition cannot resolve, makes
            // getViewModel throw, which fails the test before this assertion runs.
            assertNotNull(ViewModelCompat.getViewModel(screen, sheet));
        }
        // This view model needs its SearchModal as a Koin parameter, so the test builds one and
        // hands it over through parametersOf. The nulls fill constructor fields that resolving the
        // view model does not touch.
        SearchModal modal = new SearchModal("modal", null, "Prices may change", null, null, null, null);
        // The two nulls leave the optional arguments before the parameters lambda at their
        // defaults.
        assertNotNull(ViewModelCompat.getViewModel(screen, SearchModalViewModel.class, null, null,
                () -> ParametersHolderKt.parametersOf(modal)));
        // The carbon emission sheet follows the same pattern: a banner with an empty list as its
        // last field goes in as the only parameter.
        CarbonEmissionBanner banner = new CarbonEmissionBanner(120, "Partner", null, List.of());
        assertNotNull(ViewModelCompat.getViewModel(screen, CarbonEmissionBottomSheetViewModel.class, null, null,
                () -> ParametersHolderKt.parametersOf(banner)));
    }

    @Test
    public void aFlightProviderRowInflatesWithItsPrice() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The layout is inflated with no parent, so the row is built on its own. An exception from
        // the price view's construction propagates out of inflate and fails the test.
        ProviderListItemPrice price = LayoutInflater.from(screen)
                .inflate(R.layout.elvavo_flights_details_providers_providerlayout, null).findViewById(R.id.priceLayout);
        // findViewById returns null if the inflated row has no view with the priceLayout id.
        assertNotNull(price);
    }

    @Test
    public void aSignOutsTripsDeletionForgetsTheForwardedEmail() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The test reads the preferences through the same ServiceLocator lookup that it uses for
        // the controller.
        TripsPreferences2 preferences = ServiceLocator.get(TripsPreferences2.class);
        // The flag is set to true first, so the assertion below can pass only if the deletion
        // clears it.
        preferences.setUserHasForwardedEmail(true);
        // As UserLoginObserver runs it when the user signs out.
        ServiceLocator.get(TripsDeletionController.class).deleteAllTripsAndTripsTrackedFlights().blockingAwait();
        // blockingAwait above waits for the Completable to finish, so the flag is read after the
        // deletion. An error raised by the deletion is rethrown and fails the test.
        assertFalse(preferences.hasUserForwardedEmail());
    }
}
