package com.pelratra.android.k4b;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.k4b.network.model.RequestApprovalParameters;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A business trip's approver choice, opened as a result's details screen opens it: the approvers can't be fetched here
 * (no server), so the screen tells so, asking to try again, in place of the loading state.
 */
@RunWith(RobolectricTestRunner.class)
public class TripApproverSelectionTest {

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
