package com.pelratra.android.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.R;
import com.pelratra.android.profile.preferences.PreferencesActivity;
import com.pelratra.android.setting.about.AboutActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The front door's Profile tab: its about row opens the about screen, its preferences row the preferences page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    @Test
    public void theProfileTabsRowsOpenTheirScreens() throws Exception {
        String[] taps = Arrays.copyOf(AppStart.FIRST_START_TAPS, AppStart.FIRST_START_TAPS.length + 1);
        taps[taps.length - 1] = "profileFragment";
        FragmentActivity frontDoor = (FragmentActivity) AppStart.startApp("", "", taps);
        Fragment navHost = frontDoor.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        Fragment profile = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(ProfileFragment.class, profile.getClass());

        profile.requireView().findViewById(R.id.about).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AboutActivity.class.getName(), shadowOf(frontDoor).getNextStartedActivity().getComponent().getClassName());

        profile.requireView().findViewById(R.id.preferences).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(frontDoor).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), started.getComponent().getClassName());

        PreferencesActivity preferences = Robolectric.buildActivity(PreferencesActivity.class, started).setup().get();
        TextView airportsTitle = preferences.findViewById(R.id.airports).findViewById(R.id.profileItemTitle);
        assertEquals(preferences.getString(R.string.PROFILE_PREFERENCES_AIRPORTS), airportsTitle.getText().toString());
    }
}
