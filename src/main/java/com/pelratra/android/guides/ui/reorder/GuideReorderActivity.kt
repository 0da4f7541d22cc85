/*
 * Screen for reordering a guide's content. createIntent stores the guide key under the public
 * EXTRA_GUIDE_KEY extra, and GuideReorderPagerFragment reads it back from this activity's intent
 * using the same constant. onCreate only sets the layout.
 */
package com.pelratra.android.guides.ui.reorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.guides.R

class GuideReorderActivity : BaseActivity() {

    companion object {
        const val EXTRA_GUIDE_KEY = "com.pelratra.android.guides.ui.reorder.GuideReorderActivity.EXTRA_GUIDE_KEY"

        fun createIntent(context: Context, guideKey: String): Intent = Intent(context, GuideReorderActivity::class.java).apply {
            putExtra(EXTRA_GUIDE_KEY, guideKey)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guide_reorder_activity)
    }
}
