/*
 * Hosts a navigation graph chosen by the caller. newIntent stores the graph resource id as an
 * extra, and onCreate inflates the layout, finds the NavHostFragment and sets that graph on its
 * controller.
 */
package com.pelratra.android.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity

class SplashPopupsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first so that the nav host fragment exists for findFragmentById.
        setContentView(R.layout.splash_popups_activity)

        // Throws if the activity starts with no extras; a missing graph key still reads as 0.
        val extras = requireNotNull(intent.extras)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainNavHost)
                as NavHostFragment
        navHostFragment.navController.setGraph(extras.getInt(KEY_POPUP_NAVIGATION_GRAPH))
    }

    companion object {
        private const val KEY_POPUP_NAVIGATION_GRAPH = "SplashPopupsActivity.KEY_POPUP_NAVIGATION_GRAPH"

        fun newIntent(
            context: Context,
            @NavigationRes navigationGraph: Int,
        ): Intent =
            Intent(context, SplashPopupsActivity::class.java).apply {
                putExtra(KEY_POPUP_NAVIGATION_GRAPH, navigationGraph)
            }
    }
}
