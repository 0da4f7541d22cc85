package com.pelratra.android.profile.airlines

import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity

/**
 * Profile preferences screen for the preferred and avoided airlines, opened from the trips settings rows.
 */
class AirlinesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, AirlinesFragment()).commit()
        }
    }
}
