package com.pelratra.android.profile.account

import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity

/**
 * Activity of the account page; the page itself is AccountFragment.
 */
class AccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity)
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment, AccountFragment()).commit()
        }
    }
}
