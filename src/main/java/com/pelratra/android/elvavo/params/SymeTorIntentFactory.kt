/*
 * Builds a Smarty search Intent of GROUND_TRANSFER kind with a caller-supplied hint, search
 * history and an around-me current-location placeholder.
 */
package com.pelratra.android.elvavo.params

import android.content.Context
import android.content.Intent
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.SmartySearchType

class SymeTorIntentFactory {

    /**
     * Unlike the other factories, it attaches no Lannenex bundle. The scene transition is added
     * only when showSceneTransition is true.
     */
    fun buildIntent(context: Context, hintResId: Int, showSceneTransition: Boolean = false): Intent {
        val intentBuilder = SmartyIntentBuilder(context)
            .setSmartyHint(hintResId)
            .setSmartyKind(SmartySearchType.GROUND_TRANSFER)
            .setCurrentLocationConfig(CurrentLocationConfig.RETURN_PLACEHOLDER_AROUND_ME)
            .setSearchHistoryEnabled(true)
        if (showSceneTransition) {
            intentBuilder.withSceneTransition()
        }
        return intentBuilder.build()
    }
}
