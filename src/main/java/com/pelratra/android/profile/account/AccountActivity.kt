package com.pelratra.android.profile.account

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity

/**
 * Activity of the account page; the page itself is AccountFragment, or for a business (PwC) profile AccountPwCFragment,
 * the start of the account_pwc_navigation graph whose entries its screens scope their view models to.
 */
class AccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity)
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val page = if (applicationSettings.isPwCProfileEnabled) NavHostFragment.create(R.navigation.account_pwc_navigation) else AccountFragment()
            supportFragmentManager.beginTransaction().replace(R.id.fragment, page).setPrimaryNavigationFragment(page).commit()
        }
    }
}
