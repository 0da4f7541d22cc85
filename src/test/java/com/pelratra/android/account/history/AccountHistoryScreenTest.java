package com.pelratra.android.account.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search history, as the front door's recent searches "see all" and the account page open it: without the
 * server's answer it shows the loading failure, whose tap asks again (loading shown until the answer).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountHistoryScreenTest {

    @Test
    public void aFailedLoadIsShownAndItsTapLoadsAgain() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AccountHistoryActivity history = Robolectric.buildActivity(AccountHistoryActivity.class).setup().get();
        AppStart.settle();

        assertTrue(history.findViewById(R.id.explanation).isShown());
        assertEquals(history.getString(R.string.ACCOUNT_HISTORY_LOADING_FAILED),
                ((TextView) history.findViewById(R.id.explanation_layout_title)).getText().toString());
        assertFalse(history.findViewById(R.id.list).isShown());

        history.findViewById(R.id.explanation_layout_subtitle).performClick();
        assertTrue(history.findViewById(R.id.loading).isShown());
        assertFalse(history.findViewById(R.id.explanation).isShown());
        AppStart.settle();
        assertTrue(history.findViewById(R.id.explanation).isShown());
    }
}
