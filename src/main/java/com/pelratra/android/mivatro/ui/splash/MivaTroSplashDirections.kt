/*
 * Provides the navigation action from the initial splash fragment to the options fragment, as
 * NavDirections that carry only an action id.
 */
package com.pelratra.android.mivatro.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.mivatro.R

/**
 * The private constructor leaves the companion's factory as the only way in.
 */
public class MivaTroSplashDirections private constructor() {
    public companion object {
        public fun mivaTroInitialFragmentToMivaTroOptionsFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.mivaTroInitialFragment_to_mivaTroOptionsFragment,
        )
    }
}
