package com.pelratra.android.account.privacy

import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity

/**
 * Activity that corresponds to the settings page where users choose their data sharing options.
 */
class DataSharingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.data_sharing_activity)
        // On recreation the fragment manager restores the fragment itself, so replacing again
        // would only rebuild it needlessly.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment, DataSharingFragment(), DataSharingFragment.TAG).commit()
        }
    }
}
