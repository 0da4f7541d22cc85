package com.pelratra.android.k4b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.elvavo.model.AlleVo;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.k4b.network.model.RequestApprovalParameters;
import com.pelratra.android.k4b.network.model.TripApprover;
import com.pelratra.android.start.AppStart;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A business trip's approval request: a result's travel policy with the button that starts it, as a provider row shows
 * them; the approver choice, opened as a result's details screen opens it: the server's approvers, one a row, or,
 * when they can't be fetched (no server), the screen tells so, asking to try again, in place of the loading state.
 * The approver picked there opens the approval request, which names them over its button; the button sends the
 * request.
 */
@RunWith(RobolectricTestRunner.class)
public class TripApproverSelectionTest {

    /** Where a result goes to a trip with its approval request. */
    private static final String REQUEST = "/i/api/business/v2/cart/eventsWithApproval";

    /** The company's approvers, as the approvers API lists them. */
    private static final String APPROVERS = "{\"approvers\":["
            + "{\"encodedUid\":\"u1\",\"firstName\":\"Ana\",\"lastName\":\"Lee\",\"email\":\"ana@example.com\","
            + "\"initials\":\"AL\"},{\"encodedUid\":\"u2\",\"firstName\":\"Bo\",\"lastName\":\"Kim\","
            + "\"email\":\"bo@example.com\",\"initials\":\"BK\"}]}";

    @Test
    public void approversThatCantBeFetchedShowTheLoadingError() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        RequestApprovalParameters params = new RequestApprovalParameters("s1", "r1", "b1", null, null, false);
        SelectTripApproverActivity approvers = Robolectric.buildActivity(SelectTripApproverActivity.class,
                SelectTripApproverActivity.createIntent(RuntimeEnvironment.getApplication(), params)).setup().get();
        View root = approvers.findViewById(android.R.id.content);
        EmptyExplanationLayout explanation = find(root, EmptyExplanationLayout.class);
        AppStart.waitFor(100, null, () -> explanation.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, explanation.getVisibility());
        assertEquals(View.GONE, find(root, LoadingLayout.class).getVisibility());
        assertEquals(approvers.getString(R.string.TRIP_APPROVERS_LOADING_ERROR),
                ((TextView) explanation.findViewById(R.id.explanation_layout_title)).getText().toString());
        assertEquals(approvers.getString(R.string.TRY_AGAIN),
                ((TextView) explanation.findViewById(R.id.explanation_layout_subtitle)).getText().toString());
    }

    @Test
    public void theServersApproversStandOneUnderAnotherAndThePickedOneOpensItsRequest() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        RequestApprovalParameters params = new RequestApprovalParameters("s1", "r1", "b1", null, null, false);
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/k4b/v1/approvers", APPROVERS)) {
            SelectTripApproverActivity approvers = Robolectric.buildActivity(SelectTripApproverActivity.class,
                    SelectTripApproverActivity.createIntent(RuntimeEnvironment.getApplication(), params)).setup().get();
            View root = approvers.getWindow().getDecorView();
            AppStart.waitFor(100, root, () -> AppStart.findText(root, "bo@example.com") != null);

            // Each row as tall as its content: a name over its email, the next approver under them.
            TextView bo = AppStart.findText(root, "Bo Kim");
            assertTrue(AppStart.stacked(AppStart.findText(root, "Ana Lee"), AppStart.findText(root, "ana@example.com"),
                    bo, AppStart.findText(root, "bo@example.com")));
            AppStart.tapAt(root, bo);
            Intent request = shadowOf(approvers).getNextStartedActivity();
            assertEquals(RequestLanvoLorActivity.class.getName(), request.getComponent().getClassName());
            TripApprover picked = request.getParcelableExtra(RequestLanvoLorActivity.EXTRA_APPROVER);
            assertEquals("u2", picked.getEncodedUid());
        }
    }

    @Test
    public void aResultsPolicyShowsTheRequestButtonUnderItAndTheButtonStartsTheRequest() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        FragmentActivity details = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] requested = {false};
        // As a provider row binds an out-of-policy result that needs approval, with no approval asked yet.
        LanvoLorViewModelFactory policies = KoinJavaComponent.get(LanvoLorViewModelFactory.class);
        AlleVoViewModel policy = policies.createRequestTripViewModel(details, null,
                new AlleVo(false, "Out of policy", null, true), () -> {
                    requested[0] = true;
                    return Unit.INSTANCE;
                }, view -> { });
        RequestLanvoLorView row = new RequestLanvoLorView(details);
        row.bind(policy);
        details.setContentView(row);
        View screen = AppStart.layOut(details.getWindow().getDecorView(), 480, 800);

        TextView button = row.findViewById(R.id.requestApprovalButton);
        assertEquals(details.getString(R.string.REQUEST_APPROVAL), button.getText().toString());
        assertTrue(AppStart.stacked(AppStart.findText(row, "Out of policy"), button));
        AppStart.tapAt(screen, button);
        assertTrue(requested[0]);
    }

    @Test
    public void theRequestNamesTheApproverAndItsButtonSendsTheRequest() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        TripApprover approver = new TripApprover("u1", "Ana", "Lee", "ana@example.com", "AL", null);
        RequestApprovalParameters params = new RequestApprovalParameters("s1", "r1", "b1", null, null, false);
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(REQUEST, "{}")) {
            // As the approvers list opens it for the approver picked.
            ActivityController<RequestLanvoLorActivity> controller = Robolectric.buildActivity(RequestLanvoLorActivity.class,
                    RequestLanvoLorActivity.createIntent(RuntimeEnvironment.getApplication(), approver, params)).setup();
            RequestLanvoLorActivity request = controller.get();
            View root = AppStart.layOut(request.getWindow().getDecorView(), 480, 800);
            Button send = find(root, Button.class);
            assertEquals(request.getString(R.string.REQUEST_APPROVAL), send.getText().toString());
            assertEquals("Ana Lee", ((TextView) root.findViewById(R.id.name)).getText().toString());

            // The approver's name and address are text: a tap there sends nothing.
            AppStart.tapAt(root, root.findViewById(R.id.name));
            AppStart.tapAt(root, root.findViewById(R.id.email));
            AppStart.waitFor(20, null, () -> server.requestBody(REQUEST) != null);
            assertNull(server.requestBody(REQUEST));

            // The result, in no trip yet, goes to a new trip with the approval request; the screen closes as done.
            AppStart.tapAt(root, send);
            AppStart.waitFor(100, null, request::isFinishing);
            assertTrue(server.requestBody(REQUEST), server.requestBody(REQUEST).contains("\"u1\""));
            assertTrue(request.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(request).getResultCode());
            controller.pause().stop().destroy();
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
