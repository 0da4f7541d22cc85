/*
 * Only sets the server features layout as the screen content; it holds no state or logic.
 */
package com.pelratra.android.features.server.activities

import android.os.Bundle

import com.drarivel.mobile.R
import com.pelratra.android.common.view.BaseActivity

class ServerFeaturesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.server_features_activity)
    }
}
