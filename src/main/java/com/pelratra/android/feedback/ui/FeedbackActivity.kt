/*
 * Hosts the feedback form. createIntent packs optional prefill text and a LannenexUserPromptData
 * into the launch intent, and onCreate copies both into the arguments of a single FeedbackFragment
 * placed in feedbackContainer. Either extra may be absent, in which case the fragment receives
 * null for it.
 */
package com.pelratra.android.feedback.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.feedback.FeedbackR
import com.pelratra.android.feedback.ui.userprompt.LannenexUserPromptData

class FeedbackActivity : BaseActivity() {
    companion object {
        private const val FEEDBACK_FRAGMENT_TAG = "FEEDBACK_FRAGMENT_TAG"
        private const val EXTRA_FEEDBACK_PREFILL = "FeedbackActivity.EXTRA_FEEDBACK_PREFILL"
        private const val EXTRA_LANNENEX_REFERENCE = "FeedbackActivity.EXTRA_LANNENEX_REFERENCE"

        fun createIntent(context: Context, feedbackPreFill: String? = null, lannenexReference: LannenexUserPromptData? = null): Intent {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(EXTRA_FEEDBACK_PREFILL, feedbackPreFill)
            intent.putExtra(EXTRA_LANNENEX_REFERENCE, lannenexReference)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FeedbackR.layout.feedback_activity)

        // When the activity is recreated, the fragment manager already holds the tagged fragment,
        // so adding one only when it is missing avoids stacking a second copy on the restored one.
        if (supportFragmentManager.findFragmentByTag(FEEDBACK_FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    FeedbackR.id.feedbackContainer,
                    FeedbackFragment::class.java,
                    Bundle().apply {
                        putString("feedbackPrefill", intent.getStringExtra(EXTRA_FEEDBACK_PREFILL))
                        putParcelable(
                            "lannenexReference",
                            if (Build.VERSION.SDK_INT >= 33) {
                                intent.getParcelableExtra(EXTRA_LANNENEX_REFERENCE, LannenexUserPromptData::class.java)
                            } else {
                                intent.getParcelableExtra<Parcelable>(EXTRA_LANNENEX_REFERENCE) as? LannenexUserPromptData
                            },
                        )
                    },
                    FEEDBACK_FRAGMENT_TAG,
                )
                .commit()
        }
    }
}
