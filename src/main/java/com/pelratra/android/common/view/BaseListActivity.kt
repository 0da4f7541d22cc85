/*
 * A subclass supplies one list fragment, which is placed into the base list layout's fragment
 * container on first creation.
 */
package com.pelratra.android.common.view

import android.os.Bundle
import com.pelratra.android.appbase.AppResources

abstract class BaseListActivity<T : BaseListFragment<*>> : BaseActivity() {

    abstract val fragment: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.LayoutIds.base_list_activity)

        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard that restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(AppResources.NavigationIds.fragment, fragment)
                .commit()
        }
    }
}
