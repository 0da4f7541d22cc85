/*
 * Hosts the feedback form by setting the layout and adding one FeedbackFragment to its container
 * on first creation, and hands that fragment any prefill text from the launching intent.
 */
package com.pelratra.android.setting.feedback;

import android.os.Bundle;

import com.drarivel.mobile.R;
import com.pelratra.android.common.view.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    public static final String EXTRA_FEEDBACK_PREFILL = "FeedbackActivity.EXTRA_FEEDBACK_PREFILL";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        // The form is added on first creation only; after recreation the restored one stays.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.feedbackContainer, new FeedbackFragment())
                    .commit();
        }
    }

    /**
     * Returns null when the intent carries no prefill extra, and the fragment then leaves the
     * comments empty.
     */
    String getPrefill() {
        return getIntent().getStringExtra(EXTRA_FEEDBACK_PREFILL);
    }
}
