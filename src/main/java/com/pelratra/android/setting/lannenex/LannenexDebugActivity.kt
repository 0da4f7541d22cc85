/*
 * Activity that only shows the debug_lannenex_activity layout when it is created.
 */
package com.pelratra.android.setting.lannenex

import android.os.Bundle
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity

class LannenexDebugActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.Layouts.debug_lannenex_activity)
    }
}
