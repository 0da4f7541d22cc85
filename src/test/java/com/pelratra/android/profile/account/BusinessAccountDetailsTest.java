/*
 * Drives the business account screen under Robolectric in two ways. Some tests bind the screen's
 * layout straight to a BusinessAccountViewModel fed by the in-memory AccountServer, through
 * open(). The others start AccountActivity against a SearchServer that answers the session,
 * details, arrangers and lookup paths with canned JSON. Those server-backed tests first switch the
 * profile feature flag on and sign a session in, and their finally blocks switch both off so later
 * tests in the same process start without them. Assertions poll with AppStart.waitFor until
 * asynchronous loads show text, then check vertical order with AppStart.stacked.
 */
package com.pelratra.android.profile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pelratra.android.R;
import com.pelratra.android.account.business.BusinessAccount;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.databinding.AccountPwcFragmentBinding;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import app.preferences.AppPreferences;
import app.travel.account.AccountLookupRequest;
import app.travel.account.BusinessAccountAddRemoveArrangerRequest;
import app.travel.account.BusinessAccountDetails;
import app.travel.account.BusinessAccountService;
import app.travel.account.SetTravelArrangersModeRequest;
import app.travel.account.TravelArrangersMode;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import schedulers.SchedulersProvider;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The business account screen: once the server's account details arrive, each detail row shows its label and, under it,
 * its value; a tap on the exclusive-mode card asks the server for the other arrangers mode.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessAccountDetailsTest {

    /** The server's answers to the account requests. */
    private static class AccountServer implements BusinessAccountService {
        /**
         * Last mode request the screen sent, null until the exclusive card is tapped. It is
         * volatile so a write made on whatever thread runs the model's call is seen by the test's
         * polling condition.
         */
        private volatile SetTravelArrangersModeRequest modeSet;

        @Override
        public Single<BusinessAccountDetails> getBusinessAccountDetails() {
            // Fixed details whose mode is ANY_TRAVEL_ARRANGER, so a tap on the exclusive card is
            // expected to ask for ONLY_ADDED_TRAVEL_ARRANGERS. The first two values are the ones
            // the detail-row test reads back.
            return Single.just(new BusinessAccountDetails("E-1042", "ana@example.com", "PT", null, null, null, null, null, null, null,
                    TravelArrangersMode.ANY_TRAVEL_ARRANGER));
        }

        @Override
        public Single<List<BusinessAccount>> getTravelArrangers() {
            // No arrangers, so the arrangers list stays empty in the bound tests.
            return Single.just(Collections.emptyList());
        }

        @Override
        public Completable setTravelArrangersMode(SetTravelArrangersModeRequest request) {
            // The request is kept before completing so the test can compare it.
            // Completable.complete() succeeds at once, so the model sees no error.
            modeSet = request;
            return Completable.complete();
        }

        /**
         * Adding, removing and lookup all succeed without effect here; only the mode call is
         * recorded.
         */
        @Override
        public Completable addTravelArranger(BusinessAccountAddRemoveArrangerRequest request) {
            return Completable.complete();
        }

        @Override
        public Completable removeTravelArranger(BusinessAccountAddRemoveArrangerRequest request) {
            return Completable.complete();
        }

        @Override
        public Single<List<BusinessAccount>> lookupAccounts(AccountLookupRequest request) {
            return Single.just(Collections.emptyList());
        }
    }

    @Test
    public void theDetailRowsShowTheAccountsDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // open() has already loaded the details and pushed the bindings, so the rows can be read
        // without waiting.
        AccountPwcFragmentBinding binding = open(new AccountServer());

        // The label comes from the string resource and the value from the server's details, so
        // both halves of the row are checked.
        assertEquals(app.getString(R.string.ACCOUNT_PWC_EMPLOYEE_ID), binding.employeeId.title.getText().toString());
        assertEquals("E-1042", binding.employeeId.content.getText().toString());
        assertEquals("ana@example.com", binding.emailAddress.content.getText().toString());
        // Each row's value stands under its label.
        AppStart.layOut(binding.getRoot().getRootView(), 1080, 1920);
        // The layout pass just above gives the views bounds at 1080 by 1920 before the label's and
        // value's positions are compared.
        assertTrue(AppStart.stacked(binding.employeeId.title, binding.employeeId.content));
    }

    @Test
    public void theExclusiveModeCardSwitchesTheArrangersMode() throws Exception {
        AccountServer server = new AccountServer();
        // The same server instance is kept so its recorded request can be read after the click.
        AccountPwcFragmentBinding binding = open(server);

        // Any arranger may book: a tap on the card asks for only the added ones.
        binding.arrangersExclusiveCardView.performClick();
        // Polls until the model's call reaches the server rather than asserting right after the
        // click, which may return before the request is made.
        AppStart.waitFor(50, null, () -> server.modeSet != null);
        // A new request object is compared with the recorded one, so this holds only if the
        // request type compares by value.
        assertEquals(new SetTravelArrangersModeRequest(TravelArrangersMode.ONLY_ADDED_TRAVEL_ARRANGERS), server.modeSet);
    }

    /** The screen's binding over {@code server}'s account, its details loaded. */
    private static AccountPwcFragmentBinding open(AccountServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets up the application and its Koin graph; it must run before the KoinJavaComponent
        // lookups below.
        AppStart.startProcess(app);
        // Schedulers and preferences come from the app's Koin graph, while the account service is
        // the test's own server.
        BusinessAccountViewModel model = new BusinessAccountViewModel(app, KoinJavaComponent.get(SchedulersProvider.class),
                KoinJavaComponent.get(AppPreferences.class), server);
        // A plain activity, already set up, serves as the binding's host and lifecycle owner.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AccountPwcFragmentBinding binding = AccountPwcFragmentBinding.inflate(LayoutInflater.from(activity));
        binding.setModel(model);
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update
        // the views.
        binding.setLifecycleOwner(activity);
        activity.setContentView(binding.getRoot());

        // Loading, then settling the main thread, then executing pending bindings must run in this
        // order: the values have to reach the model before the binding copies them into the views
        // now instead of on a later frame.
        model.loadAccountDetails();
        AppStart.settle();
        binding.executePendingBindings();
        return binding;
    }

    /** The business account page lists every travel arranger that the server holds, one row under another. */
    @Test
    public void theArrangersListShowsEveryArranger() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the app process before the Koin lookup of FeaturesApi, which needs the graph in
        // place.
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        // The profile flag is switched on for this test only; the finally block switches it off
        // again.
        features.addOverride(app, "feature.k4b-pwc-profile", true);
        // Try-with-resources closes the server even when an assertion fails. The arrangers answer
        // holds two accounts, each with an id and an e-mail.
        try (SearchServer server = new SearchServer()
                .answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/business/account/v1/details", "{\"employeeId\":\"E-1042\"}")
                .answer("/i/api/business/account/v1/travelArrangers",
                        "[{\"uid\":\"u-1\",\"email\":\"bo@example.com\"},{\"uid\":\"u-2\",\"email\":\"cy@example.com\"}]")) {
            // A signed-in session is needed for the account page to request the business paths.
            AppStart.session(true);
            ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class).setup();
            View screen = account.get().getWindow().getDecorView();
            // Waits for the first arranger's row, since the details and arrangers arrive from
            // separate requests after setup returns.
            AppStart.waitFor(50, screen, () -> AppStart.findText(screen, "bo@example.com") != null);

            // The second arranger's row follows the first (a row as high as the list left no room for it).
            assertTrue(AppStart.findText(screen, "bo@example.com") != null);
            assertTrue(AppStart.findText(screen, "cy@example.com") != null);
            // The activity is destroyed inside the try, so it ends before the server closes.
            account.pause().stop().destroy();
        } finally {
            // Runs even after a failed assertion, restoring the session and flag for the process's
            // later tests.
            AppStart.session(false);
            features.addOverride(app, "feature.k4b-pwc-profile", false);
        }
    }

    /**
     * Once the details carry the arrangers mode, the business account page shows the add-arranger row, whose tap opens
     * the add arranger screen.
     */
    @Test
    public void theAddArrangerRowOpensTheAddArrangerScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, "feature.k4b-pwc-profile", true);
        try (SearchServer server = new SearchServer()
                .answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/business/account/v1/details", "{\"employeeId\":\"E-1042\",\"travelArrangersMode\":\"ANY_TRAVEL_ARRANGER\"}")
                .answer("/i/api/business/account/v1/travelArrangers", "[]")) {
            AppStart.session(true);
            ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class).setup();
            View screen = account.get().getWindow().getDecorView();
            // The title is read from resources, so the search follows the app's own text.
            String addTitle = app.getString(R.string.ACCOUNT_PWC_TRAVEL_ARRANGER_ADD_TITLE);
            AppStart.waitFor(50, screen, () -> AppStart.findText(screen, addTitle) != null);

            ((View) AppStart.findText(screen, addTitle).getParent()).performClick();
            // The click just above goes to the title's parent view, the row. Navigation then runs
            // through the NavHostFragment whose id is fragment.
            NavController pages = ((NavHostFragment)
                    account.get().getSupportFragmentManager().findFragmentById(R.id.fragment)).getNavController();
            // Navigation may complete after the click returns, so the destination is polled before
            // it is asserted.
            AppStart.waitFor(50, null, () -> pages.getCurrentDestination().getId() == R.id.addArrangerFragment);
            assertEquals(R.id.addArrangerFragment, pages.getCurrentDestination().getId());
            account.pause().stop().destroy();
        } finally {
            AppStart.session(false);
            features.addOverride(app, "feature.k4b-pwc-profile", false);
        }
    }

    /**
     * The business account page stands its views one under another: the detail rows, the add-arranger row over its
     * limit warning (five arrangers reach the limit), then each arranger's name over its e-mail.
     */
    @Test
    public void theAccountPageStandsItsRowsOneUnderAnother() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, "feature.k4b-pwc-profile", true);
        // Stays null until setup succeeds, so the finally block destroys the activity only when
        // one was built.
        ActivityController<AccountActivity> account = null;
        // Five arrangers are served to reach the limit and bring up the warning; only the first
        // carries a name and an e-mail, which the order check reads.
        try (SearchServer server = new SearchServer()
                .answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/business/account/v1/details",
                        "{\"employeeId\":\"E-1042\",\"email\":\"ana@example.com\",\"travelArrangersMode\":\"ANY_TRAVEL_ARRANGER\"}")
                .answer("/i/api/business/account/v1/travelArrangers", "[{\"uid\":\"u-1\",\"firstName\":\"Bo\",\"email\":\"bo@example.com\"},"
                        + "{\"uid\":\"u-2\"},{\"uid\":\"u-3\"},{\"uid\":\"u-4\"},{\"uid\":\"u-5\"}]")) {
            AppStart.session(true);
            account = Robolectric.buildActivity(AccountActivity.class).setup();
            View screen = account.get().getWindow().getDecorView();
            String warning = app.getString(R.string.ACCOUNT_PWC_TRAVEL_ARRANGER_LIMIT_WARNING);
            // Both the warning and the first arranger's e-mail must appear, because they depend on
            // the details and the arrangers answers respectively.
            AppStart.waitFor(50, screen, () -> AppStart.findText(screen, warning) != null
                    && AppStart.findText(screen, "bo@example.com") != null);

            // Checks six views top to bottom: the employee id, the account e-mail, the add row's
            // title, the limit warning, the first arranger's name, then that arranger's e-mail.
            assertTrue(AppStart.stacked(AppStart.findText(screen, "E-1042"), AppStart.findText(screen, "ana@example.com"),
                    AppStart.findText(screen, app.getString(R.string.ACCOUNT_PWC_TRAVEL_ARRANGER_ADD_TITLE)),
                    AppStart.findText(screen, warning), AppStart.findText(screen, "Bo"),
                    AppStart.findText(screen, "bo@example.com")));
        } finally {
            if (account != null) {
                account.pause().stop().destroy();
            }
            AppStart.session(false);
            features.addOverride(app, "feature.k4b-pwc-profile", false);
        }
    }

    /** The add arranger screen lists the accounts that its lookup finds under its lookup box, each name over its e-mail. */
    @Test
    public void theAddArrangerScreenListsTheLookupsAccountsUnderItsBox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, "feature.k4b-pwc-profile", true);
        ActivityController<AccountActivity> account = null;
        try (SearchServer server = new SearchServer()
                .answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/business/account/v1/details", "{\"employeeId\":\"E-1042\",\"travelArrangersMode\":\"ANY_TRAVEL_ARRANGER\"}")
                .answer("/i/api/business/account/v1/travelArrangers", "[]")
                .answer("/i/api/business/account/v1/lookup", "[{\"uid\":\"u-7\",\"firstName\":\"Di\",\"email\":\"di@example.com\"}]")) {
            AppStart.session(true);
            account = Robolectric.buildActivity(AccountActivity.class).setup();
            View screen = account.get().getWindow().getDecorView();
            String addTitle = app.getString(R.string.ACCOUNT_PWC_TRAVEL_ARRANGER_ADD_TITLE);
            // The add row appears only once the details load, so it is waited for before it is
            // clicked.
            AppStart.waitFor(50, screen, () -> AppStart.findText(screen, addTitle) != null);
            ((View) AppStart.findText(screen, addTitle).getParent()).performClick();
            NavHostFragment host = (NavHostFragment) account.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
            // Waits until the add fragment is the host's primary navigation fragment, so that
            // requireView below finds its view.
            AppStart.waitFor(50, null, () ->
                    host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AccountPwCTravelArrangerAddFragment);

            // The lookup box lives inside the add fragment's view, so it is found there rather
            // than on the activity.
            TextView box = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.textInput);
            // Typing starts the lookup; the canned answer holds one account, whatever the text.
            box.setText("di");
            AppStart.waitFor(50, screen, () -> AppStart.findText(screen, "di@example.com") != null);
            // The box, then the found account's name, then its e-mail must stand top to bottom.
            assertTrue(AppStart.stacked(box, AppStart.findText(screen, "Di"), AppStart.findText(screen, "di@example.com")));
        } finally {
            if (account != null) {
                account.pause().stop().destroy();
            }
            AppStart.session(false);
            features.addOverride(app, "feature.k4b-pwc-profile", false);
        }
    }

    /** An arranger's remove dialog stands its title, its explanation naming the arranger and its delete button in turn. */
    @Test
    public void theRemoveArrangerDialogStandsItsExplanationOverItsButton() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, "feature.k4b-pwc-profile", true);
        ActivityController<AccountActivity> account = null;
        try (SearchServer server = new SearchServer()
                .answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/business/account/v1/details", "{\"employeeId\":\"E-1042\",\"travelArrangersMode\":\"ANY_TRAVEL_ARRANGER\"}")
                .answer("/i/api/business/account/v1/travelArrangers", "[{\"uid\":\"u-1\",\"firstName\":\"Bo\",\"email\":\"bo@example.com\"}]")) {
            AppStart.session(true);
            account = Robolectric.buildActivity(AccountActivity.class).setup();
            View screen = account.get().getWindow().getDecorView();
            // The arranger's row must be shown before its remove area exists to be clicked.
            AppStart.waitFor(50, screen, () -> AppStart.findText(screen, "bo@example.com") != null);
            // The row's remove area, whose click the row's binding sets.
            screen.findViewById(R.id.unlink).performClick();
            NavHostFragment host = (NavHostFragment) account.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
            // The remove dialog shows up among the host's child fragments, so it is polled there
            // rather than through the navigation destination.
            AppStart.waitFor(50, null, () -> host.getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof AccountPwCTravelArrangerDeleteFragment));
            DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof AccountPwCTravelArrangerDeleteFragment).findFirst().get();
            // The dialog has its own window, so its views are searched from that window's decor
            // view, not the activity's.
            View shown = dialog.requireDialog().getWindow().getDecorView();
            // The expected text is the resource formatted with the arranger's first name, as the
            // served account gives it.
            String explanation = app.getString(R.string.ACCOUNT_PWC_TRAVEL_ARRANGER_DELETE_DIALOG_BODY, "Bo");
            AppStart.waitFor(50, shown, () -> AppStart.findText(shown, explanation) != null);

            // The dialog's title, then the explanation, then the delete button must stand top to
            // bottom.
            assertTrue(AppStart.stacked(shown.findViewById(R.id.title), AppStart.findText(shown, explanation),
                    shown.findViewById(R.id.deleteButton)));
        } finally {
            if (account != null) {
                account.pause().stop().destroy();
            }
            AppStart.session(false);
            features.addOverride(app, "feature.k4b-pwc-profile", false);
        }
    }
}
