/*
 * Shows the experiments screen by setting its layout as the content view after the base activity's
 * creation runs.
 */
package com.pelratra.android.features.experiment.activities

import android.os.Bundle
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity

class ExperimentsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.Layouts.experiments_activity)
    }
}
