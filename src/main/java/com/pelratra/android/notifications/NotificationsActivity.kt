/*
 * Hosts the notifications screen by inflating its layout once the base activity has been created.
 */
package com.pelratra.android.notifications

import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity

class NotificationsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notifications_activity)
    }
}
