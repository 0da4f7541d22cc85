/*
 * Hosts SubscriptionsFragment and passes login and logout events on to it.
 */
package com.pelratra.android.subscriptions

import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity

class SubscriptionsActivity : BaseActivity() {

    private val fragment: SubscriptionsFragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragment) as? SubscriptionsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subscriptions_activity)
        // Only a fresh start adds the fragment, because after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment, SubscriptionsFragment())
                    .commit()
        }
    }

    override fun onLogin() {
        super.onLogin()
        // Null-safe because the fragment may not be attached yet.
        fragment?.onLogin()
    }

    override fun onLogout() {
        super.onLogout()
        // Logout closes the screen rather than clearing the list.
        finish()
    }

}
