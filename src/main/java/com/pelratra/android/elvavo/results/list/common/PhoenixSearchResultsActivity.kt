package com.pelratra.android.elvavo.results.list.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.elvavo.results.list.SearchFormNavigator

/**
 * Base of the search results screens (stays, cars).
 */
abstract class PhoenixSearchResultsActivity : BaseActivity(), SearchFormNavigator {

    companion object {
        private const val SCENE_TRANSITION_NAME = "PhoenixSearchResultsActivity.SCENE_TRANSITION_NAME"

        /**
         * Launch options for callers, pairing transitioningView with this screen's transition name.
         * Without a view the bundle carries no shared element.
         */
        @JvmStatic
        fun getSceneTransitionBundle(activity: Activity, transitioningView: View?): Bundle? {
            val sharedElements = listOfNotNull(transitioningView?.let { Pair.create(it, SCENE_TRANSITION_NAME) })
            return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements.toTypedArray()).toBundle()
        }
    }
}
