package com.pelratra.android.profile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.login.email.EnterEmailFragment;
import com.pelratra.android.login.email.MagicCodeSignInTest;
import com.pelratra.android.login.magiccode.MagicCodeConfirmationFragment;
import com.pelratra.android.login.phone.EnterPhoneNumberActivity;
import com.pelratra.android.login.phone.PhoneConfirmationActivity;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.preferences.social.SocialConnectionsActivity;
import com.pelratra.android.profile.account.deleteaccount.DeleteAccountConfirmationFragment;
import com.pelratra.android.profile.account.deleteaccount.DeleteAccountFragment;
import com.pelratra.android.profile.account.displayname.ChangeDisplayNameActivity;
import com.pelratra.android.profile.account.realname.ChangeRealNameActivity;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.database.DatabaseServerConfig;
import user.UserProfileRepository;
import user.UserProfileStore;

/**
 * The signed-in user's account screen, as the profile tab opens it, and its edits: each row opens its screen, whose
 * saved value goes to the server and shows on the account screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountEditTest {

    /**
     * Base path of the account profile API; the name, publicName, email, phone and confirmation
     * paths the tests answer and read are this prefix plus a suffix.
     */
    private static final String PROFILE = "/i/api/account/profile/v1/";

    /**
     * Created anew by each openAccount call and closed in tearDown; answer() sets a reply (body,
     * or status code and body) for a path and requestBody() returns what the app last sent there.
     */
    private SearchServer server;
    /**
     * The account screen's controller, set by openAccount and destroyed last in tearDown.
     */
    private ActivityController<AccountActivity> account;
    /**
     * Only the screen most recently built by open(); each earlier one must be destroyed by the
     * test before the next open() replaces it, since tearDown destroys only this one.
     */
    private ActivityController<? extends Activity> edit;

    /** Ana Lee's profile, with her display name and social connections (site: status). */
    private static String profile(String firstName, String publicName) {
        // Uses an empty social connections object, so no social account is linked.
        return profile(firstName, publicName, "{}");
    }

    private static String profile(String firstName, String publicName, String socialConnections) {
        // The first and public names are put into the JSON as they are, without escaping, so they
        // must not hold quotes or backslashes; the email login and last name are fixed.
        return "{\"emailLogin\":\"ana@example.com\",\"firstName\":\"" + firstName + "\",\"lastName\":\"Lee\","
                + "\"publicName\":\"" + publicName + "\",\"socialConnections\":" + socialConnections + "}";
    }

    private static String phone(String number) {
        // Body of the profile's phone path: the number as given, marked enabled.
        return "{\"phone\":{\"phoneNumber\":\"" + number + "\",\"enabled\":true}}";
    }

    /** The account screen of Ana Lee (shown as "ana"), once it shows her name from the server's profile. */
    private void openAccount() throws Exception {
        // The default test user: first name "Ana", public name "ana", no social links.
        openAccount(profile("Ana", "ana"));
    }

    private void openAccount(String profile) throws Exception {
        // The process is started before the server is set up and before signing in.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The session path gets SearchServer.SESSION and the phone path a stored number, so the
        // account screen's phone row has something to show (tapPhoneRow waits for it).
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer(PROFILE, profile)
                .answer(PROFILE + "phone", phone("+12015550123"));
        // Signing in must come after the server answers exist, since the profile download below
        // reads them.
        AppStart.session(true);
        // A signed-in user's profile is stored (the sign-in loads it) when the account screen opens.
        UserProfileStore store = KoinJavaComponent.get(UserProfileStore.class);
        // At most three tries: each one downloads the profile and then waits for the store to hold
        // it, stopping as soon as it is there; after three misses the name check below fails.
        for (int i = 0; i < 3 && store.getCurrentUserProfile() == null; i++) {
            KoinJavaComponent.<UserProfileRepository>get(UserProfileRepository.class).downloadUserProfile().blockingAwait();
            AppStart.waitFor(20, null, () -> store.getCurrentUserProfile() != null);
        }
        // The account screen is built only once a profile is stored, so its rows start from that
        // profile.
        account = Robolectric.buildActivity(AccountActivity.class).setup();
        // The assertion after each wait is what fails the test when the awaited text never
        // appeared.
        AppStart.waitFor(50, null, () -> "Ana Lee".equals(shown(account.get(), R.id.userNameRowDescription)));
        assertEquals("Ana Lee", shown(account.get(), R.id.userNameRowDescription));
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails here, before any screen is built, when a row started a screen other than the
        // expected one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        edit = controller;
        return controller.get();
    }

    /** Taps the view as a user does, who sees it on the phone's screen. */
    private static void tap(Activity screen, int id) {
        // Lays out the whole window first, since a view with no measured size has an empty visible
        // rect and the check below would fail even when the view is on screen.
        AppStart.layOut(screen.getWindow().getDecorView(), 1080, 1920);
        View view = screen.findViewById(id);
        // A hidden or zero-area view cannot be tapped by a user, so the tap asserts it is shown
        // and has a visible area before clicking.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(new Rect()));
        view.performClick();
    }

    private static String shown(Activity screen, int id) {
        // Assumes the id names a TextView; anything else throws ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Signed out with no stored profile, as the other tests of the process start. */
    @After
    public void tearDown() throws Exception {
        // Null when the test never opened a second screen.
        if (edit != null) {
            edit.pause().stop().destroy();
        }
        account.pause().stop().destroy();
        // Signing out and dropping the profile is what lets the next test's openAccount start from
        // no stored profile.
        AppStart.signOutDroppingProfile();
        server.close();
    }

    @Test
    public void aChangedNameIsSentAndShown() throws Exception {
        openAccount();
        // The name row starts its screen for a result, which is handed back to the account screen
        // by hand further down.
        tap(account.get(), R.id.userNameRowClickableView);
        ShadowActivity.IntentForResult started = shadowOf(account.get()).getNextStartedActivityForResult();
        ChangeRealNameActivity names = open(ChangeRealNameActivity.class, started.intent);
        // The form fills in the stored first name after it opens; typing before that could be
        // overwritten.
        AppStart.waitFor(20, null, () -> "Ana".equals(((KayakTextInputLayout) names.findViewById(R.id.firstNameInput)).getText().toString()));
        ((KayakTextInputLayout) names.findViewById(R.id.firstNameInput)).setText("Anna");
        ShadowLooper.idleMainLooper(); // the typed name reaches the form's view model

        // The name path answers with an empty body, and the profile path now answers with the new
        // first name, so the account screen's reload shows "Anna Lee".
        server.answer(PROFILE + "name", "").answer(PROFILE, profile("Anna", "ana"));
        tap(names, R.id.save);
        AppStart.waitFor(50, null, names::isFinishing);
        assertTrue(names.isFinishing());
        // The last name is sent unchanged alongside the edited first name.
        assertEquals("{\"firstName\":\"Anna\",\"lastName\":\"Lee\"}", server.requestBody(PROFILE + "name"));

        // Robolectric does not deliver a result between activities it built separately, so the
        // name screen's result code and data are given to the account screen here; only then does
        // it show the new name.
        shadowOf(account.get()).receiveResult(started.intent, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());
        AppStart.waitFor(50, null, () -> "Anna Lee".equals(shown(account.get(), R.id.userNameRowDescription)));
        assertEquals("Anna Lee", shown(account.get(), R.id.userNameRowDescription));
    }

    @Test
    public void aChangedDisplayNameIsSentTrimmedAndShown() throws Exception {
        openAccount();
        // The id is spelled as the layout defines it.
        tap(account.get(), R.id.dislayNameRowClickableView);
        // This row starts its screen without asking for a result, and no result is handed back
        // below, so the account screen must pick up the new display name without one.
        ChangeDisplayNameActivity screen = open(ChangeDisplayNameActivity.class, shadowOf(account.get()).getNextStartedActivity());
        KayakTextInputLayout input = screen.findViewById(R.id.displayNameInput);
        assertEquals("ana", input.getText().toString());
        // Leading and trailing spaces are typed on purpose: the request body below carries "anna"
        // with both trimmed.
        input.setText("  anna ");

        // Empty reply to the save; the profile path now answers with the new public name for the
        // reload.
        server.answer(PROFILE + "publicName", "").answer(PROFILE, profile("Ana", "anna"));
        tap(screen, R.id.save);
        AppStart.waitFor(50, null, screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("{\"publicName\":\"anna\"}", server.requestBody(PROFILE + "publicName"));
        AppStart.waitFor(50, null, () -> "anna".equals(shown(account.get(), R.id.displayNameRowDescription)));
        assertEquals("anna", shown(account.get(), R.id.displayNameRowDescription));
    }

    @Test
    public void aNameTheServerRejectsShowsItsReasonAndCanBeSavedAgain() throws Exception {
        openAccount();
        tap(account.get(), R.id.userNameRowClickableView);
        ChangeRealNameActivity names = open(ChangeRealNameActivity.class,
                shadowOf(account.get()).getNextStartedActivityForResult().intent);
        // A 400 reply whose single error code is INVALID_FIRST_NAME_FORMAT; the dialog is expected
        // to show the app's own string for that code, not the server's message "bad".
        server.answer(PROFILE + "name", 400,
                "{\"responseError\":{\"error\":[{\"errorCode\":\"INVALID_FIRST_NAME_FORMAT\",\"errorMessage\":\"bad\"}]}}");
        tap(names, R.id.save);
        // Waits for a dialog that is both created and showing.
        AppStart.waitFor(50, null, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(names.getString(R.string.INVALID_FIRST_NAME_FORMAT_ERROR),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // After the failed save the button is enabled again, so the user can save once more from
        // the same screen.
        assertTrue(names.findViewById(R.id.save).isEnabled());
        assertFalse(names.isFinishing());
    }

    @Test
    public void aDisplayNameTheServerFailsToSaveShowsAnErrorAndStays() throws Exception {
        openAccount();
        tap(account.get(), R.id.dislayNameRowClickableView);
        ChangeDisplayNameActivity screen = open(ChangeDisplayNameActivity.class, shadowOf(account.get()).getNextStartedActivity());
        // A 500 with an empty object gives no error code, so a generic error dialog is expected
        // instead of a field message.
        server.answer(PROFILE + "publicName", 500, "{}");
        tap(screen, R.id.save);
        // The tag is looked up as this exact string.
        AppStart.waitFor(50, null, () -> screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG") != null);

        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG") instanceof DialogFragment);
        // The screen stays open so the user can retry.
        assertFalse(screen.isFinishing());
    }

    /** The social connections screen, from the account screen of a user whose Google account is linked. */
    private RecyclerView openLinkedGoogle() throws Exception {
        // The profile's social connections map GOOGLE to LINKED, so the list starts with that
        // account linked.
        openAccount(profile("Ana", "ana", "{\"GOOGLE\":\"LINKED\"}"));
        tap(account.get(), R.id.socialConnectionsRow);
        SocialConnectionsActivity screen = open(SocialConnectionsActivity.class, shadowOf(account.get()).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Two children: the header line at index 0 and the Google row at index 1, which google()
        // reads.
        AppStart.waitFor(50, list, () -> list.getChildCount() == 2);
        // The header reads the linked-accounts string with the brand name filled in.
        assertEquals(screen.getString(R.string.SOCIAL_CONNECTIONS_ACCOUNTS_LINKED_TO_APP, screen.getString(R.string.BRAND_NAME)),
                ((TextView) list.getChildAt(0)).getText().toString());
        assertTrue(google(list).isChecked());
        // Its row: the name after the icon, the switch after the name.
        View row = list.getChildAt(1);
        // The layout order is checked by edges: the name's left edge is at or past the icon's
        // right edge, and the switch's left edge at or past the name's right edge.
        assertTrue(row.findViewById(R.id.boundView2).getLeft() >= row.findViewById(R.id.icon).getRight());
        assertTrue(google(list).getLeft() >= row.findViewById(R.id.boundView2).getRight());
        return list;
    }

    private static CompoundButton google(RecyclerView list) {
        // The switch in the Google row, which is the list's second child.
        return list.getChildAt(1).findViewById(R.id.boundView3);
    }

    /** Its switch tapped, the unlink confirmed. */
    private static void unlink(RecyclerView list) throws Exception {
        // A click on the linked switch asks for a confirmation before unlinking.
        google(list).performClick();
        // Waits only for a dialog to exist; the cast below assumes it is an AlertDialog.
        AppStart.waitFor(20, null, () -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aLinkedGoogleAccountUnlinkedIsSentAndShownUnlinked() throws Exception {
        RecyclerView list = openLinkedGoogle();
        // The unlink path replies with an empty object, and the profile path now answers with no
        // social links, so the reload shows the header as not linked.
        server.answer("/k/run/googleauth/unlink", "{}").answer(PROFILE, profile("Ana", "ana"));
        unlink(list);
        String notLinked = list.getContext().getString(R.string.SOCIAL_CONNECTIONS_ACCOUNTS_NOT_LINKED_TO_APP,
                list.getContext().getString(R.string.BRAND_NAME));
        AppStart.waitFor(50, list, () -> notLinked.equals(((TextView) list.getChildAt(0)).getText().toString()));
        assertEquals(notLinked, ((TextView) list.getChildAt(0)).getText().toString());
        // The unlink is sent with an empty body.
        assertEquals("", server.requestBody("/k/run/googleauth/unlink"));
    }

    /** The unlink's confirmation names the app that the Google account would be unlinked from. */
    @Test
    public void theUnlinkConfirmationNamesTheApp() throws Exception {
        RecyclerView list = openLinkedGoogle();
        google(list).performClick();
        AppStart.waitFor(20, null, () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        try {
            String message = ((TextView) confirm.findViewById(android.R.id.message)).getText().toString();
            // The message is passed as the assertion text, so a failure shows what the dialog
            // said.
            assertTrue(message, message.contains(list.getContext().getString(R.string.BRAND_NAME)));
        } finally {
            // Cancelling in finally closes the dialog without unlinking, even when the assertion
            // fails.
            confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
    }

    @Test
    public void anUnlinkTheServerFailsShowsAnErrorAndTheAccountStaysLinked() throws Exception {
        RecyclerView list = openLinkedGoogle();
        // A 500 for the unlink itself.
        server.answer("/k/run/googleauth/unlink", 500, "{}");
        unlink(list);
        // The social connections screen is the one open() kept last, so its controller in edit
        // holds it.
        SocialConnectionsActivity screen = (SocialConnectionsActivity) edit.get();
        AppStart.waitFor(50, list, () -> screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG") != null);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG") instanceof DialogFragment);
        // After the failed unlink the switch is back to checked and can still be tapped.
        assertTrue(google(list).isChecked());
        assertTrue(google(list).isEnabled());
    }

    /** The email row's screen, with the new address typed and sent for a code: the code's screen. */
    private Fragment sendNewEmail(ShadowActivity.IntentForResult started) throws Exception {
        // The email row starts the main screen, whose navigation host must show the email entry
        // first.
        MainActivity main = open(MainActivity.class, started.intent);
        // Lets the navigation host add its first fragment before it is looked up.
        AppStart.settle();
        Fragment navHost = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        Fragment email = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(EnterEmailFragment.class, email.getClass());

        // The change request's reply carries requestId "r2", which the code's verify request is
        // expected to send back.
        server.answer(PROFILE + "email/change", "{\"magicCodeSent\":true,\"requestId\":\"r2\"}");
        ((KayakTextInputLayout) email.requireView().findViewById(R.id.emailInput)).setText("ana.lee@example.com");
        email.requireView().findViewById(R.id.continueButton).performClick();
        // The code screen replaces the email screen in the same navigation host once the change
        // request succeeds.
        AppStart.waitFor(50, null, () ->
                navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MagicCodeConfirmationFragment);
        // Only the new address is sent to ask for a code.
        assertEquals("{\"email\":\"ana.lee@example.com\"}", server.requestBody(PROFILE + "email/change"));
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The code typed as a user does: the first box tapped where it is shown, each digit typed into the box in focus. */
    private static void typeCode(Fragment code) {
        // The window is laid out before the tap, since the tap lands where the box is on screen.
        View shown = AppStart.layOut(code.requireActivity().getWindow().getDecorView(), 1080, 1920);
        // Tapping the first box gives it focus; the loop then types into whatever box holds focus.
        AppStart.tapAt(shown, code.requireView().findViewById(R.id.firstDigit));
        // Types the digits 1 to 6 in turn, one per focused box, so the code sent is "123456"; this
        // holds only when focus moves on to the next box after each digit.
        for (int i = 1; i <= 6; i++) {
            ((TextView) shown.findFocus()).setText(String.valueOf(i));
        }
    }

    @Test
    public void aNewEmailConfirmedWithItsCodeIsShown() throws Exception {
        openAccount();
        // The email row's description is tapped, which starts the email flow for a result.
        tap(account.get(), R.id.emailRowDescription);
        ShadowActivity.IntentForResult started = shadowOf(account.get()).getNextStartedActivityForResult();
        Fragment code = sendNewEmail(started);
        Activity main = code.requireActivity();
        // Empty reply to the verify request: the code is accepted.
        server.answer(PROFILE + "email/verify", "");
        typeCode(code);
        AppStart.waitFor(100, null, main::isFinishing);
        assertTrue(main.isFinishing());
        // The verify request pairs the typed code with the change request's "r2".
        assertEquals("{\"confirmationCode\":\"123456\",\"requestId\":\"r2\"}", server.requestBody(PROFILE + "email/verify"));
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());

        // The account screen shows the confirmed address, then the profile's after it loads the profile again.
        server.answer(PROFILE, profile("Ana", "ana").replace("ana@example.com", "ana.lee@example.com"));
        // Hands the main screen's RESULT_OK to the account screen, which then shows the confirmed
        // address.
        shadowOf(account.get()).receiveResult(started.intent, shadowOf(main).getResultCode(), shadowOf(main).getResultIntent());
        AppStart.waitFor(20, null, () -> "ana.lee@example.com".equals(shown(account.get(), R.id.emailRowDescription)));
        assertEquals("ana.lee@example.com", shown(account.get(), R.id.emailRowDescription));
    }

    @Test
    public void aWrongCodeForTheNewEmailShowsWhyAndTheScreenStays() throws Exception {
        openAccount();
        tap(account.get(), R.id.emailRowDescription);
        Fragment code = sendNewEmail(shadowOf(account.get()).getNextStartedActivityForResult());
        // A 400 with error code INVALID_CODE; the code screen shows the app's invalid-code
        // message.
        server.answer(PROFILE + "email/verify", 400, "{\"errors\":[{\"code\":\"INVALID_CODE\"}]}");
        typeCode(code);
        TextView error = code.requireView().findViewById(R.id.errorMessage);
        AppStart.waitFor(50, null, error::isShown);
        assertTrue(error.isShown());
        assertEquals(code.getString(R.string.LOGIN_MAGIC_CODE_INVALID_CODE_ERROR_MESSAGE), error.getText().toString());
        // The flow stays on the code screen, so the user can type the code again.
        assertFalse(code.requireActivity().isFinishing());
        // The account screen still shows the old address, since nothing was confirmed.
        assertEquals("ana@example.com", shown(account.get(), R.id.emailRowDescription));
    }

    /** The server's config with the one calling code the phone screen offers (+1), in place of the stored one. */
    private static DatabaseServerConfig callingCodes() throws Exception {
        // Starts the process so the app's database exists before the config is stored, even when
        // this is the first test run in the JVM.
        AppStart.startProcess(RuntimeEnvironment.getApplication()); // the app's database, in a JVM's first test too
        // Stores a config with one country, whose calling code is "+1", and waits until the stored
        // config lists a calling code; the config it returns is given back to restoreServerConfig
        // in each test's finally.
        return AppStart.storeServerConfig("{\"countryCallingCodes\":[{\"countryName\":\"United States\",\"countryCode\":\"US\","
                + "\"callingCode\":\"+1\",\"isSmsDefault\":true}]}", config -> !config.getCountryCallingCodes().isEmpty());
    }

    /** The phone row tapped once the account screen shows the stored number: the phone screen it starts. */
    private ShadowActivity.IntentForResult tapPhoneRow() throws Exception {
        // The row shows the number from the phone path's answer set in openAccount.
        AppStart.waitFor(50, null, () -> "+12015550123".equals(shown(account.get(), R.id.phoneNumberValue)));
        // The phone row starts its screen for a result.
        tapShown(account.get(), account.get().findViewById(R.id.phoneNumberValue));
        return shadowOf(account.get()).getNextStartedActivityForResult();
    }

    /** The phone screen's delete label tapped, then the button of the sheet it opens that reads {@code label}. */
    private static void tapDeleteSheet(EnterPhoneNumberActivity entry, int label) throws Exception {
        // Tapping the delete label opens a bottom sheet fragment.
        tapShown(entry, entry.findViewById(R.id.deletePhoneTv));
        // Lets the sheet fragment be added and its view built before it is looked up.
        AppStart.settle();
        DialogFragment sheet = (DialogFragment) entry.getSupportFragmentManager().findFragmentByTag("DeletePhoneNumberBottomSheet");
        // The sheet's root view is taken to hold its buttons as direct children.
        ViewGroup buttons = (ViewGroup) sheet.requireView();
        // Lays out the sheet's own dialog window, where the tap below lands.
        View sheetScreen = AppStart.layOut(sheet.requireDialog().getWindow().getDecorView(), 1080, 1920);
        // Taps every button whose text equals the label's string; when none matches, nothing is
        // tapped and the test's later checks fail.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (buttons.getChildAt(i) instanceof Button
                    && entry.getString(label).contentEquals(((Button) buttons.getChildAt(i)).getText())) {
                AppStart.tapAt(sheetScreen, buttons.getChildAt(i));
            }
        }
    }

    /** The phone row's screen for the stored number: its sheet's cancel keeps the number, its delete removes it, and the row offers to add one. */
    @Test
    public void aPhoneNumberRemovedOnItsScreenLeavesTheRowToAddOne() throws Exception {
        DatabaseServerConfig kept = callingCodes();
        try {
            openAccount();
            ShadowActivity.IntentForResult started = tapPhoneRow();
            EnterPhoneNumberActivity entry = open(EnterPhoneNumberActivity.class, started.intent);
            // The phone input shows the stored "+12015550123" without the config's "+1" calling
            // code.
            assertEquals("2015550123", shown(entry, R.id.phoneInput));

            // Cancel first: the sheet goes away and the number's screen stays open.
            tapDeleteSheet(entry, R.string.CANCEL);
            AppStart.settle();
            assertNull(entry.getSupportFragmentManager().findFragmentByTag("DeletePhoneNumberBottomSheet"));
            assertFalse(entry.isFinishing());

            // An empty object answers the phone path, both for the delete and for the account
            // screen's reload.
            server.answer(PROFILE + "phone", "{}");
            tapDeleteSheet(entry, R.string.DELETE);
            AppStart.waitFor(50, null, entry::isFinishing);
            assertTrue(entry.isFinishing());
            // The delete finishes the screen with RESULT_OK, which is then handed to the account
            // screen.
            assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());

            String add = entry.getString(R.string.ACCOUNT_PHONE_NUMBER_ADD);
            shadowOf(account.get()).receiveResult(started.intent, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
            // With no number left, the row shows the add-a-number text in place of a number.
            AppStart.waitFor(50, null, () -> add.equals(shown(account.get(), R.id.phoneNumberValue)));
            assertEquals(add, shown(account.get(), R.id.phoneNumberValue));
        } finally {
            AppStart.restoreServerConfig(kept);
        }
    }

    /**
     * An account with no email keeps its phone number to sign in with: the phone row's screen shows the stored number
     * but offers no delete (PhoneNumberEditViewModel offers it only when the profile has an email).
     */
    @Test
    public void aPhoneNumberOfAnAccountWithoutEmailOffersNoDelete() throws Exception {
        DatabaseServerConfig kept = callingCodes();
        try {
            // The profile's email login is an empty string; the rest matches the default user.
            openAccount("{\"emailLogin\":\"\",\"firstName\":\"Ana\",\"lastName\":\"Lee\",\"publicName\":\"ana\","
                    + "\"socialConnections\":{}}");
            EnterPhoneNumberActivity entry = open(EnterPhoneNumberActivity.class, tapPhoneRow().intent);
            assertEquals("2015550123", shown(entry, R.id.phoneInput));
            // Lays out the window so the visibility checks below read the screen as shown.
            AppStart.layOut(entry.getWindow().getDecorView(), 1080, 1920);
            // The number's details are shown, so the missing delete is not just the whole form
            // being hidden.
            assertTrue(entry.findViewById(R.id.phoneDetails).isShown());
            assertFalse(entry.findViewById(R.id.deletePhoneTv).isShown());
        } finally {
            AppStart.restoreServerConfig(kept);
        }
    }

    /**
     * A new number typed on the phone row's screen, valid by the phone library's US metadata, is sent for a code; the
     * code confirms it and the row shows it.
     */
    @Test
    public void aNewPhoneNumberConfirmedWithItsCodeIsShown() throws Exception {
        DatabaseServerConfig kept = callingCodes();
        try {
            openAccount();
            ShadowActivity.IntentForResult started = tapPhoneRow();
            // Sends "+12015550199" for a code and returns the code screen it opens.
            PhoneConfirmationActivity confirmation = sendForCode(started);
            // The phone path now answers with the new number, both for the confirmation below and
            // for the account screen's reload.
            server.answer(PROFILE + "phone", phone("+12015550199"));
            typeCode(confirmation.getSupportFragmentManager().findFragmentById(R.id.phoneConfirmationFragment));
            ShadowLooper.idleMainLooper(); // the typed code enables the button
            // The done button is tapped where it is shown, after the typed code has enabled it.
            tapShown(confirmation, confirmation.findViewById(R.id.doneButton));
            AppStart.waitFor(50, null, confirmation::isFinishing);
            // The confirmation sends the full new number together with the typed code.
            assertEquals("{\"phoneNumber\":\"+12015550199\",\"confirmationCode\":\"123456\"}", server.requestBody(PROFILE + "phone"));

            // The code screen's result goes to the account screen's request, as the number screen
            // had been started from the account screen.
            shadowOf(account.get()).receiveResult(started.intent, shadowOf(confirmation).getResultCode(),
                    shadowOf(confirmation).getResultIntent());
            AppStart.waitFor(50, null, () -> "+12015550199".equals(shown(account.get(), R.id.phoneNumberValue)));
            assertEquals("+12015550199", shown(account.get(), R.id.phoneNumberValue));
        } finally {
            AppStart.restoreServerConfig(kept);
        }
    }

    /** A new number sent for its code from the phone row's screen: the code screen it opens. */
    private PhoneConfirmationActivity sendForCode(ShadowActivity.IntentForResult started) throws Exception {
        // The number's screen is opened from the given intent and becomes edit.
        EnterPhoneNumberActivity entry = open(EnterPhoneNumberActivity.class, started.intent);
        ((TextView) entry.findViewById(R.id.phoneInput)).setText("2015550199");
        // Empty reply to the send request: a code is sent.
        server.answer(PROFILE + "phone/confirmation/send", "");
        tapShown(entry, entry.findViewById(R.id.sendCodeButton));
        // Sending the number for a code finishes the number's screen and starts the code screen.
        AppStart.waitFor(50, null, entry::isFinishing);
        // The sent number is "+1" followed by the typed "2015550199".
        assertEquals("{\"phoneNumber\":\"+12015550199\"}", server.requestBody(PROFILE + "phone/confirmation/send"));
        // The number's screen is destroyed before open() replaces edit with the code screen.
        edit.pause().stop().destroy();
        return open(PhoneConfirmationActivity.class, shadowOf(entry).getNextStartedActivity());
    }

    /** Taps the screen at the view's place, as a finger does, where the screen shows it. */
    private static void tapShown(Activity screen, View view) {
        // Lays out the window first, so the location and size read below are the screen's.
        View root = AppStart.layOut(screen.getWindow().getDecorView(), 1080, 1920);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's rectangle in window coordinates, from its location and size.
        Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        // Fails when the view is hidden, has no area, or reaches past the root view's bounds,
        // since a finger could not tap it there.
        assertTrue(view.isShown() && !place.isEmpty() && new Rect(0, 0, root.getWidth(), root.getHeight()).contains(place));
        AppStart.tapAt(root, view);
    }

    /** A code the server refuses shows the error; the resend line, tapped, takes the user back to the number for a new code. */
    @Test
    public void aRefusedPhoneCodeShowsItsErrorAndTheResendLineReopensTheNumber() throws Exception {
        DatabaseServerConfig kept = callingCodes();
        try {
            openAccount();
            PhoneConfirmationActivity confirmation = sendForCode(tapPhoneRow());
            // A 400 with an empty object carries no error code, so the generic validation message
            // is expected.
            server.answer(PROFILE + "phone", 400, "{}");
            typeCode(confirmation.getSupportFragmentManager().findFragmentById(R.id.phoneConfirmationFragment));
            ShadowLooper.idleMainLooper(); // the typed code enables the button
            tapShown(confirmation, confirmation.findViewById(R.id.doneButton));
            TextView error = confirmation.findViewById(R.id.error);
            AppStart.waitFor(50, null, error::isShown);
            assertEquals(confirmation.getString(R.string.PHONE_NUMBER_VALIDATION_GENERIC_ERROR_MESSAGE), shown(confirmation, R.id.error));
            assertFalse(confirmation.isFinishing());

            ArrayList<View> resend = new ArrayList<>();
            // Finds views by their shown English text and taps the first match.
            confirmation.getWindow().getDecorView().findViewsWithText(resend,
                    "Resend code", View.FIND_VIEWS_WITH_TEXT);
            tapShown(confirmation, resend.get(0));
            // The resend line finishes the code screen and starts the number's screen.
            assertTrue(confirmation.isFinishing());
            // The code screen is destroyed before open() replaces edit with the number's screen.
            edit.pause().stop().destroy();
            EnterPhoneNumberActivity entry = open(EnterPhoneNumberActivity.class, shadowOf(confirmation).getNextStartedActivity());
            // The reopened number's screen shows the number sent before.
            assertEquals("2015550199", shown(entry, R.id.phoneInput));
        } finally {
            AppStart.restoreServerConfig(kept);
        }
    }

    /**
     * The code screen's back and its resend line each reopen the number's screen, which takes over the reply to the
     * account screen (the system hands a reply on only along FLAG_ACTIVITY_FORWARD_RESULT): the number confirmed after
     * both reaches the account screen and shows there.
     */
    @Test
    public void aNumberConfirmedAfterBackAndResendIsShown() throws Exception {
        DatabaseServerConfig kept = callingCodes();
        try {
            openAccount();
            ShadowActivity.IntentForResult started = tapPhoneRow();
            PhoneConfirmationActivity confirmation = sendForCode(started);
            // Collects each screen's starting intent after the account screen's own: the first
            // code screen, then a number screen and a code screen for each of the two reopenings,
            // five in all.
            ArrayList<Intent> hops = new ArrayList<>();
            hops.add(confirmation.getIntent());
            // Two rounds: round 0 leaves the code screen by back, round 1 by its resend line.
            for (int reopen = 0; reopen < 2; reopen++) {
                if (reopen == 0) {
                    confirmation.onBackPressed();
                } else {
                    ArrayList<View> resend = new ArrayList<>();
                    confirmation.getWindow().getDecorView().findViewsWithText(resend, "Resend code", View.FIND_VIEWS_WITH_TEXT);
                    tapShown(confirmation, resend.get(0));
                }
                // The number's screen that the code screen started on leaving.
                Intent entry = shadowOf(confirmation).getNextStartedActivity();
                // Destroys the code screen before sendForCode opens the next number screen.
                edit.pause().stop().destroy();
                // The reopened number's screen is paired with the account's request code, which
                // the result must end up under.
                confirmation = sendForCode(new ShadowActivity.IntentForResult(entry, started.requestCode));
                hops.add(entry);
                hops.add(confirmation.getIntent());
            }
            server.answer(PROFILE + "phone", phone("+12015550199"));
            typeCode(confirmation.getSupportFragmentManager().findFragmentById(R.id.phoneConfirmationFragment));
            ShadowLooper.idleMainLooper(); // the typed code enables the button
            tapShown(confirmation, confirmation.findViewById(R.id.doneButton));
            AppStart.waitFor(50, null, confirmation::isFinishing);

            // True only when all five collected intents carry FLAG_ACTIVITY_FORWARD_RESULT, so the
            // final result would be handed along each hop back to the account screen.
            boolean forwarded = true;
            for (Intent hop : hops) {
                forwarded &= (hop.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0;
            }
            // Only then is the result given to the account screen; without it the row keeps the
            // old number and the checks below fail.
            if (forwarded) {
                // By its request code: Robolectric matches receiveResult's intent by its filter, which the reopened
                // number screens share with the account's.
                account.get().getActivityResultRegistry().dispatchResult(started.requestCode,
                        shadowOf(confirmation).getResultCode(), shadowOf(confirmation).getResultIntent());
            }
            AppStart.waitFor(50, null, () -> "+12015550199".equals(shown(account.get(), R.id.phoneNumberValue)));
            assertEquals("+12015550199", shown(account.get(), R.id.phoneNumberValue));
        } finally {
            AppStart.restoreServerConfig(kept);
        }
    }

    @Test
    public void theDeleteRowStartsTheDeletionWhoseCodeDeletesTheAccount() throws Exception {
        openAccount();
        // The delete row starts the main screen, whose navigation host must show the delete screen
        // first.
        tapShown(account.get(), account.get().findViewById(R.id.deleteCta));
        MainActivity main = open(MainActivity.class, shadowOf(account.get()).getNextStartedActivity());
        AppStart.settle();
        Fragment navHost = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        Fragment delete = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(DeleteAccountFragment.class, delete.getClass());

        // The start request's reply carries requestId "d1" and reports an email code sent.
        server.answer("/auth/account/v1/delete/start", "{\"requestId\":\"d1\",\"emailCodeSent\":true}");
        // The confirm toggle is tapped before continue, which starts the deletion.
        tapShown(main, delete.requireView().findViewById(R.id.confirmToggle));
        tapShown(main, delete.requireView().findViewById(R.id.continueButton));
        AppStart.waitFor(50, null, () ->
                navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DeleteAccountConfirmationFragment);
        Fragment code = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(DeleteAccountConfirmationFragment.class, code.getClass());
        // The resend line's words, tapped where they are shown, ask again for the same request's code.
        MagicCodeSignInTest.tapLink(AppStart.layOut(main.getWindow().getDecorView(), 1080, 1920),
                code.requireView().findViewById(R.id.resendMessage));
        // The resend's request carries "d1" again, the same request as the first start.
        AppStart.waitFor(50, null, () -> "{\"requestId\":\"d1\"}".equals(server.requestBody("/auth/account/v1/delete/start")));
        assertEquals("{\"requestId\":\"d1\"}", server.requestBody("/auth/account/v1/delete/start"));

        // Both the confirm path and the logout path answer with empty bodies, so the deletion and
        // the sign-out that follows it succeed.
        server.answer("/auth/account/v1/delete/confirm", "").answer("/k/run/auth/logout", "");
        typeCode(code);
        ShadowLooper.idleMainLooper(); // the typed code enables the button
        tapShown(main, code.requireView().findViewById(R.id.continueButton));
        LoginManager login = KoinJavaComponent.get(LoginManager.class);
        // Waits until the main screen has finished and the user is signed out.
        AppStart.waitFor(50, null, () -> main.isFinishing() && !login.isUserSignedIn());
        assertTrue(main.isFinishing());
        // The confirm request pairs "d1" with the typed code "123456".
        assertEquals("{\"requestId\":\"d1\",\"confirmationCode\":\"123456\"}", server.requestBody("/auth/account/v1/delete/confirm"));
        assertFalse(login.isUserSignedIn());
    }
}
