package com.pelratra.android.profile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.elvavo.results.SearchServer;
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

import user.UserProfileStore;

/**
 * The signed-in user's account screen, as the profile tab opens it, and its edits: each row opens its screen, whose
 * saved value goes to the server and shows on the account screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountEditTest {

    private static final String PROFILE = "/i/api/account/profile/v1/";

    private SearchServer server;
    private ActivityController<AccountActivity> account;
    private ActivityController<? extends Activity> edit;

    private static String profile(String firstName, String publicName) {
        return "{\"emailLogin\":\"ana@example.com\",\"firstName\":\"" + firstName + "\",\"lastName\":\"Lee\","
                + "\"publicName\":\"" + publicName + "\"}";
    }

    /** The account screen of Ana Lee (shown as "ana"), once it shows her name from the server's profile. */
    private void openAccount() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer(PROFILE, profile("Ana", "ana"));
        session(true);
        account = Robolectric.buildActivity(AccountActivity.class).setup();
        AppStart.waitFor(50, null, () -> "Ana Lee".equals(shown(account.get(), R.id.userNameRowDescription)));
        assertEquals("Ana Lee", shown(account.get(), R.id.userNameRowDescription));
    }

    private static void session(boolean signedIn) throws Exception {
        LoginManager login = KoinJavaComponent.get(LoginManager.class);
        login.loginUsingDataFromSession(signedIn ? "ana@example.com" : null, signedIn ? "u-1" : null, signedIn, "A", null);
        AppStart.waitFor(100, null, () -> login.getCurrentUser() != null && login.getCurrentUser().isSignedIn() == signedIn);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        edit = controller;
        return controller.get();
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Signed out with no stored profile, as the other tests of the process start. */
    @After
    public void tearDown() throws Exception {
        if (edit != null) {
            edit.pause().stop().destroy();
        }
        account.pause().stop().destroy();
        session(false);
        KoinJavaComponent.<UserProfileStore>get(UserProfileStore.class).storeRemoteUserProfile(null).blockingAwait();
        server.close();
    }

    @Test
    public void aChangedNameIsSentAndShown() throws Exception {
        openAccount();
        account.get().findViewById(R.id.userNameRowClickableView).performClick();
        ShadowActivity.IntentForResult started = shadowOf(account.get()).getNextStartedActivityForResult();
        ChangeRealNameActivity names = open(ChangeRealNameActivity.class, started.intent);
        AppStart.waitFor(20, null, () -> "Ana".equals(((KayakTextInputLayout) names.findViewById(R.id.firstNameInput)).getText().toString()));
        ((KayakTextInputLayout) names.findViewById(R.id.firstNameInput)).setText("Anna");
        ShadowLooper.idleMainLooper(); // the typed name reaches the form's view model

        server.answer(PROFILE + "name", "").answer(PROFILE, profile("Anna", "ana"));
        names.findViewById(R.id.save).performClick();
        AppStart.waitFor(50, null, names::isFinishing);
        assertTrue(names.isFinishing());
        assertEquals("{\"firstName\":\"Anna\",\"lastName\":\"Lee\"}", server.requestBody(PROFILE + "name"));

        shadowOf(account.get()).receiveResult(started.intent, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());
        AppStart.waitFor(50, null, () -> "Anna Lee".equals(shown(account.get(), R.id.userNameRowDescription)));
        assertEquals("Anna Lee", shown(account.get(), R.id.userNameRowDescription));
    }

    @Test
    public void aChangedDisplayNameIsSentTrimmedAndShown() throws Exception {
        openAccount();
        account.get().findViewById(R.id.dislayNameRowClickableView).performClick();
        ChangeDisplayNameActivity screen = open(ChangeDisplayNameActivity.class, shadowOf(account.get()).getNextStartedActivity());
        KayakTextInputLayout input = screen.findViewById(R.id.displayNameInput);
        assertEquals("ana", input.getText().toString());
        input.setText("  anna ");

        server.answer(PROFILE + "publicName", "").answer(PROFILE, profile("Ana", "anna"));
        screen.findViewById(R.id.save).performClick();
        AppStart.waitFor(50, null, screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("{\"publicName\":\"anna\"}", server.requestBody(PROFILE + "publicName"));
        AppStart.waitFor(50, null, () -> "anna".equals(shown(account.get(), R.id.displayNameRowDescription)));
        assertEquals("anna", shown(account.get(), R.id.displayNameRowDescription));
    }

    @Test
    public void aNameTheServerRejectsShowsItsReasonAndCanBeSavedAgain() throws Exception {
        openAccount();
        account.get().findViewById(R.id.userNameRowClickableView).performClick();
        ChangeRealNameActivity names = open(ChangeRealNameActivity.class,
                shadowOf(account.get()).getNextStartedActivityForResult().intent);
        server.answer(PROFILE + "name", 400,
                "{\"responseError\":{\"error\":[{\"errorCode\":\"INVALID_FIRST_NAME_FORMAT\",\"errorMessage\":\"bad\"}]}}");
        View save = names.findViewById(R.id.save);
        save.performClick();
        AppStart.waitFor(50, null, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(names.getString(R.string.INVALID_FIRST_NAME_FORMAT_ERROR),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertTrue(save.isEnabled());
        assertFalse(names.isFinishing());
    }

    @Test
    public void aDisplayNameTheServerFailsToSaveShowsAnErrorAndStays() throws Exception {
        openAccount();
        account.get().findViewById(R.id.dislayNameRowClickableView).performClick();
        ChangeDisplayNameActivity screen = open(ChangeDisplayNameActivity.class, shadowOf(account.get()).getNextStartedActivity());
        server.answer(PROFILE + "publicName", 500, "{}");
        screen.findViewById(R.id.save).performClick();
        AppStart.waitFor(50, null, () -> screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG") != null);

        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG") instanceof DialogFragment);
        assertFalse(screen.isFinishing());
    }
}
