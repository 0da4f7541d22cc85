/*
 * Shows the do-not-sell-my-information screen by setting its layout; the activity holds no logic
 * of its own.
 */
package com.pelratra.android.profile.ccpa

import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity

class DoNotSellMyInformationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.do_not_sell_my_information_activity)
    }
}
