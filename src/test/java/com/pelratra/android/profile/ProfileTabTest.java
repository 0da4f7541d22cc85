/*
 * Exercises the Profile tab under Robolectric in two ways. openProfileTab reaches it through the
 * front door's bottom navigation and keeps that activity in frontDoor. The other cases build
 * MainActivity directly from ProfileIntentBuilder's intent, with a local SearchServer answering
 * requests. Each case clicks or taps a row, then reads the recorded started intent or the latest
 * shown dialog to check where the action leads. Layout cases lay the decor view out at 1080 by
 * 1920 and compare view edges. Cases that change sign-in or preferences undo them in finally
 * blocks, where each MainActivity controller they build is paused, stopped and destroyed.
 */
package com.pelratra.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.R;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.login.LoginSignupActivity;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.preferences.UserPreferences;
import com.pelratra.android.profile.preferences.PreferencesActivity;
import com.pelratra.android.setting.about.AboutActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The front door's Profile tab: its about row opens the about screen, its preferences row the preferences page, its
 * sign-in button (a signed-out user's) opens sign-in, its sign-out row (a signed-in user's) signs out once confirmed;
 * its sections, and the rows of each, stand one under another.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    /**
     * Null until openProfileTab runs; afterwards it is used for started-intent checks and for
     * layout.
     */
    private FragmentActivity frontDoor;

    /** The Profile tab, as the front door's bottom navigation opens it after a first start. */
    private Fragment openProfileTab() throws Exception {
        // The argument passed to startFrontDoor names the tab to open.
        frontDoor = (FragmentActivity) AppStart.startFrontDoor("profileFragment");
        Fragment navHost = frontDoor.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        // The nav host's primary navigation fragment is the destination on screen, and the class
        // check fails at once if another page opened.
        Fragment profile = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(ProfileFragment.class, profile.getClass());
        return profile;
    }

    @Test
    public void theProfileTabsRowsOpenTheirScreens() throws Exception {
        Fragment profile = openProfileTab();

        profile.requireView().findViewById(R.id.about).performClick();
        // Idling runs what the click posted, so the started intent is recorded before it is read.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity consumes the intent, so the next read sees only what the
        // preferences row started.
        assertEquals(AboutActivity.class.getName(), shadowOf(frontDoor).getNextStartedActivity().getComponent().getClassName());

        profile.requireView().findViewById(R.id.preferences).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(frontDoor).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), started.getComponent().getClassName());

        // The recorded intent builds the preferences screen, whose airports row must carry its own
        // title.
        PreferencesActivity preferences = Robolectric.buildActivity(PreferencesActivity.class, started).setup().get();
        TextView airportsTitle = preferences.findViewById(R.id.airports).findViewById(R.id.profileItemTitle);
        assertEquals(preferences.getString(R.string.PROFILE_PREFERENCES_AIRPORTS), airportsTitle.getText().toString());
    }

    @Test
    public void theSectionsAndTheirRowsStandOneUnderAnother() throws Exception {
        View page = openProfileTab().requireView();
        // Laid out so getTop and getBottom hold real positions; unlaid views all report zero, and
        // every greater-or-equal check below would pass regardless.
        AppStart.layOut(frontDoor.getWindow().getDecorView(), 1080, 1920);
        View personal = page.findViewById(R.id.personalDetailsSection);
        View settings = page.findViewById(R.id.settingsSection);
        View about = page.findViewById(R.id.about);
        View licences = page.findViewById(R.id.openSourceLicenses);
        assertTrue(settings.getTop() >= personal.getBottom());
        // The about row is compared through its parent, the group it sits in, against the settings
        // section's bottom.
        assertTrue(((View) about.getParent()).getTop() >= settings.getBottom());
        assertTrue(licences.getTop() >= about.getBottom());
        View preferences = page.findViewById(R.id.preferences);
        // Within the preferences row, the description's top must be at or under the title's
        // bottom.
        assertTrue(preferences.findViewById(R.id.description).getTop() >= preferences.findViewById(R.id.profileItemTitle).getBottom());
    }

    @Test
    public void theSignOutRowSignsTheUserOut() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The server answers the session request and the logout call, which gets an empty body;
        // try-with-resources closes it when the case ends.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/k/run/auth/logout", "")) {
            LoginManager login = KoinJavaComponent.get(LoginManager.class);
            ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class, KoinJavaComponent
                    .<ProfileIntentBuilder>get(ProfileIntentBuilder.class).buildIntent(RuntimeEnvironment.getApplication())).setup();
            try {
                AppStart.settle();
                // The tab's own session answer names no user: signed in again, and the tab shown again.
                AppStart.session(true);
                // A pause and resume makes the tab bind again after the sign-in, so the sign-out
                // row is shown.
                tab.pause().resume();
                AppStart.settle();
                View shown = AppStart.layOut(tab.get().getWindow().getDecorView(), 1080, 1920);
                TextView signOut = tab.get().findViewById(R.id.tvSignOut);
                assertTrue(signOut.isShown());
                // Its words, above the account's email.
                assertEquals(tab.get().getString(R.string.SIGN_OUT_DIALOG_LABEL_SIGN_OUT_CONFIRM), signOut.getText().toString());
                assertTrue(signOut.getBottom() <= tab.get().findViewById(R.id.tvEmailBottom).getTop());
                // The tap opens a confirm dialog, and its positive button carries out the
                // sign-out.
                AppStart.tapAt(shown, signOut);
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                // Sign-out may finish after more looper work, so the case waits until LoginManager
                // reports no user; the assertion fails if that never happens.
                AppStart.waitFor(50, null, () -> !login.isUserSignedIn());
                assertFalse(login.isUserSignedIn());
            } finally {
                tab.pause().stop().destroy();
            }
        }
    }

    @Test
    public void theSignInButtonOpensSignIn() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)) {
            // Shown as the system shows it: the section's views bind once its window is attached.
            ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class, KoinJavaComponent
                    .<ProfileIntentBuilder>get(ProfileIntentBuilder.class).buildIntent(RuntimeEnvironment.getApplication())).setup();
            try {
                AppStart.settle();
                // Laid out at 1080 by 1920 so the position checks and the tap below use real view
                // bounds.
                View shown = AppStart.layOut(tab.get().getWindow().getDecorView(), 1080, 1920);
                TextView signIn = tab.get().findViewById(R.id.tvSignIn);
                assertTrue(signIn.isShown());
                // Its words, under the section's text.
                assertEquals(tab.get().getString(R.string.LOGIN), signIn.getText().toString());
                assertTrue(signIn.getTop() >= tab.get().findViewById(R.id.membersDealsText).getBottom());
                AppStart.tapAt(shown, signIn);
                // The tap only records the intent, and its component must be the sign-in screen.
                Intent started = shadowOf(tab.get()).getNextStartedActivity();
                assertEquals(LoginSignupActivity.class.getName(), started.getComponent().getClassName());
            } finally {
                tab.pause().stop().destroy();
            }
        }
    }

    /**
     * A signed-in user's photo, tapped, offers to take a new one where a camera app stands: the camera is handed a
     * file of the app's own to write the photo to, and the taken photo opens the crop screen.
     */
    @Test
    public void theTakePhotoOptionHandsTheCameraAFileAndCropsThePhoto() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The phone's camera app.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // The camera activity and its capture filter with the default category are registered, so
        // the capture intent resolves and the take-photo option is offered.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        // Beside the session, the server answers the profile request with an email and a first
        // name.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/account/profile/v1/", "{\"emailLogin\":\"ana@example.com\",\"firstName\":\"Ana\"}")) {
            // Signed in, with the profile that the sign-in stores.
            AppStart.signInWithProfile();
            ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class, KoinJavaComponent
                    .<ProfileIntentBuilder>get(ProfileIntentBuilder.class).buildIntent(RuntimeEnvironment.getApplication())).setup();
            try {
                AppStart.settle();
                View edit = tab.get().findViewById(R.id.btnProfilePhotoEdit);
                assertTrue(edit.isShown());
                // Clicking the photo's edit button opens a list dialog, which is read as the
                // latest shown dialog.
                edit.performClick();
                ShadowLooper.idleMainLooper();
                AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
                ListView list = options.getListView();
                String takePhoto = tab.get().getString(R.string.PROFILE_TAKE_PHOTO_OPTION);
                // Take photo must be the first item, and performItemClick at position 0 selects
                // it.
                assertEquals(takePhoto, list.getAdapter().getItem(0).toString());
                list.performItemClick(null, 0, 0);
                ShadowLooper.idleMainLooper();

                // The capture request was started for a result, and its output extra is the URI
                // the camera is to write to.
                Intent taking = shadowOf(tab.get()).getNextStartedActivityForResult().intent;
                assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, taking.getAction());
                Uri photo = taking.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                // The authority is checked so the output URI belongs to the app's own file
                // provider.
                assertEquals("com.drarivel.mobile.FileProvider", photo.getAuthority());
                // RESULT_OK with no data is what a camera returns after writing to the given
                // output; the app then starts the crop screen.
                shadowOf(tab.get()).receiveResult(taking, Activity.RESULT_OK, null);
                ShadowLooper.idleMainLooper();
                Intent crop = shadowOf(tab.get()).getNextStartedActivityForResult().intent;
                assertEquals(ProfilePictureCropActivity.class.getName(), crop.getComponent().getClassName());
                // The crop intent must carry the same URI that was handed to the camera.
                assertEquals(photo, crop.getParcelableExtra("ProfileFragment.EXTRA_INPUT_URI"));
            } finally {
                tab.pause().stop().destroy();
                // Runs after teardown, so later cases start signed out with no stored profile.
                AppStart.signOutDroppingProfile();
            }
        }
    }

    /**
     * An admin's section (admin available, admin mode on): the admin mode switch stands over the admin settings row (the
     * switch, as wide as the card, lay over the row and took its taps).
     */
    @Test
    public void anAdminsSectionStandsItsModeSwitchOverItsSettingsRow() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        // Stores the current time in epoch seconds as the staff sign-in time, which with admin
        // mode on makes the admin section appear.
        preferences.setRunwayNineUserExpirationEpochSecs(System.currentTimeMillis() / 1000);
        preferences.setAdminMode(true);
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)) {
            ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class, KoinJavaComponent
                    .<ProfileIntentBuilder>get(ProfileIntentBuilder.class).buildIntent(RuntimeEnvironment.getApplication())).setup();
            try {
                View screen = tab.get().getWindow().getDecorView();
                View section = tab.get().findViewById(R.id.adminSettingsSection);
                // The section is shown only after the tab binds, so the case waits for it before
                // laying out.
                AppStart.waitFor(50, null, section::isShown);
                AppStart.layOut(screen, 1080, 1920);
                // The switch is passed first, so stacked requires it to stand above the settings
                // row's title.
                assertTrue(AppStart.stacked(section.findViewById(R.id.adminToggle),
                        section.findViewById(R.id.adminSettings).findViewById(R.id.profileItemTitle)));
            } finally {
                tab.pause().stop().destroy();
            }
        } finally {
            // Runs even when the server or tab fails: zero for the stored time and null for admin
            // mode.
            preferences.setRunwayNineUserExpirationEpochSecs(0L);
            preferences.setAdminMode(null);
        }
    }
}
