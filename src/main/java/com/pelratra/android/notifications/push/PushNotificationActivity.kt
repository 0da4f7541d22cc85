package com.pelratra.android.notifications.push

import com.pelratra.android.common.view.BaseListActivity

/**
 * Displays the available push notification types for user setting.
 */
class PushNotificationActivity : BaseListActivity<PushNotificationFragment>() {

    /**
     * Returns a new fragment on every call, with no arguments.
     */
    override val fragment: PushNotificationFragment
        get() = PushNotificationFragment()
}
