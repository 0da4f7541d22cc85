/*
 * Hosts the real-name editing screen. It sets the layout and places a ChangeRealNameFragment in
 * the fragment container, which does the editing and returns the result.
 */
package com.pelratra.android.profile.account.realname

import android.os.Bundle
import com.pelratra.android.AppResources
import com.pelratra.android.account.AccountRemixActivity

class ChangeRealNameActivity : AccountRemixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(AppResources.LayoutIds.change_name_activity)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(AppResources.Ids.fragment, ChangeRealNameFragment())
                .commit()
        }
    }

    /**
     * Keys of the result extras that the fragment puts in the RESULT_OK intent after a successful
     * save.
     */
    companion object {
        const val EXTRA_FIRST_NAME = "ChangeRealNameActivity.EXTRA_FIRST_NAME"
        const val EXTRA_LAST_NAME = "ChangeRealNameActivity.EXTRA_LAST_NAME"
    }
}
