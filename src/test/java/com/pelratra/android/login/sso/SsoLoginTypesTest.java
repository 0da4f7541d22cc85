/*
 * Builds SSOActivity from the intent SSOIntentCreator makes for an OpenSSOCommand that carries an
 * email and two login types. The test lays out the window and checks that the recycler holds two
 * rows, in the given order, each a TextView showing its type's name.
 */
package com.pelratra.android.login.sso;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.login.magiccode.model.AuthMetadataLoginTypesResponse;
import com.pelratra.android.start.AppStart;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An account with several single sign-on providers: the sign-in opens the SSO screen, which lists one button a provider. */
@RunWith(RobolectricTestRunner.class)
public class SsoLoginTypesTest {

    @Test
    public void eachLoginTypeOfTheAccountIsAButton() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Each login type is a name and a URL. Only the names are checked as button text.
        AuthMetadataLoginTypesResponse types = new AuthMetadataLoginTypesResponse(Arrays.asList(
                new AuthMetadataLoginTypesResponse.LoginType("Okta", "https://sso.example.com/okta"),
                new AuthMetadataLoginTypesResponse.LoginType("Azure", "https://sso.example.com/azure")));
        // The command takes the email, a null, 7 and the types. The types list is what the screen
        // turns into rows.
        SSOActivity activity = Robolectric.buildActivity(SSOActivity.class, new SSOIntentCreator().create(
                RuntimeEnvironment.getApplication(), new OpenSSOCommand("ana@example.com", null, 7, types), null))
                .setup().get();

        View screen = activity.getWindow().getDecorView();
        // A RecyclerView adds its child rows during layout, so before this getChildCount would be
        // 0.
        AppStart.layOut(screen, 1080, 1920);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        // Row order follows the order of the login types list.
        assertEquals("Okta", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Azure", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
