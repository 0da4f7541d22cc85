package com.pelratra.android.frontdoor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pelratra.android.core.user.login.LoginState;
import com.pelratra.android.core.user.login.LoginStateLiveData;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity;
import com.pelratra.android.login.LoginSignupActivity;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The front door's header, as a user taps it on the screen: a first start's Stays tab opens the stays form, its
 * profile picture sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FrontDoorSearchFieldTest {

    /** The form keeps its search for the next start; the next tests of this process start without it. */
    @After
    public void forgetSearch() {
        SearchParamsStorage.clear(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aTapOnTheSearchFieldOpensTheSelectedTabsForm() throws Exception {
        Activity shown = AppStart.startFrontDoor("searchField");
        assertEquals(HotelSearchFormActivity.class, shown.getClass());
    }

    /**
     * A first start is signed out: the header's profile picture opens sign-in. An earlier test of this process may have
     * left a user signed in, or its sign-out's login state unposted (the main looper is emptied between tests): the
     * sign-in screen would take that state for a login and close, so the user is signed out first, as a session does.
     */
    @Test
    public void aSignedOutTapOnTheProfilePictureOpensSignIn() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppStart.session(false);
        LoginStateLiveData loginState = KoinJavaComponent.get(LoginStateLiveData.class);
        AppStart.waitFor(100, null, () -> loginState.getValue() != null
                && loginState.getValue().getState() == LoginState.AuthState.NOT_LOGGED_IN);
        Activity shown = AppStart.startFrontDoor("profilePicture");
        assertEquals(LoginSignupActivity.class, shown.getClass());
    }
}
