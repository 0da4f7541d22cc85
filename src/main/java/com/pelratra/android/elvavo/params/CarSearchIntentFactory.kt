/*
 * Builds the Intent that opens the Smarty location search for a car search field. The Intent has
 * search history on, an around-me placeholder for current location, and a Lannenex data bundle
 * that describes the field and its form.
 */
package com.pelratra.android.elvavo.params

import android.content.Context
import android.content.Intent
import app.lannenex.LannenexIntentFactory
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams

class CarSearchIntentFactory(private val lannenexSmartyBundle: LannenexIntentFactory, private val context: Context) {

    fun buildIntent(
        hintResId: Int,
        isOrigin: Boolean,
        params: CarSearchLocationParams?,
        pageType: CarDropoffType,
        showSceneTransition: Boolean = false,
        isInline: Boolean = false,
    ): Intent {
        // The Lannenex bundle receives isInline, isOrigin, the page type's form key and the
        // current params, and the params may be null.
        val intentBuilder = SmartyIntentBuilder(context).setSmartyHint(hintResId)
            .setCurrentLocationConfig(CurrentLocationConfig.RETURN_PLACEHOLDER_AROUND_ME)
            .setSearchHistoryEnabled(true)
            .setLannenexDataBundle(lannenexSmartyBundle.fromCarSearch(isInline, isOrigin, pageType.lannenexFormTypeKey, params))
        intentBuilder.setSmartyKind(SmartySearchType.CAR_V2)
        // The scene transition is added only when the caller asks for it; it is off by default.
        if (showSceneTransition) {
            intentBuilder.withSceneTransition()
        }
        return intentBuilder.build()
    }
}
