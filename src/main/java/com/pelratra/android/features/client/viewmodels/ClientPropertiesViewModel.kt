/*
 * Shows client properties in the shared feature list, filling the canonical list from a
 * synchronous call instead of a background request. The visible list is recomputed from the
 * current canonical list and search text whenever updateFeatureList is written, after a fetch, and
 * on a click on a known feature. A fetch only happens while the canonical list is null or empty.
 */
package com.pelratra.android.features.client.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.drarivel.mobile.R
import com.pelratra.android.core.f_2
import com.pelratra.android.features.base.BaseFeaturesViewModel
import com.pelratra.android.h1.c_2

class ClientPropertiesViewModel(app: Application) : BaseFeaturesViewModel<com.pelratra.android.preferences.social.base.a>(app) {

    override val loadingLabel = R.string.CLIENT_PROPERTIES_LOADING

    override val explanationText: String = getString(R.string.CLIENT_PROPERTIES_EXPLANATION)

    /**
     * Any write to this flag, even the same value, re-runs the filter through the source added
     * below.
     */
    val updateFeatureList = MutableLiveData(false)

    init {
        // The emitted value is ignored; only the current canonical list and search text matter.
        intermediateFeaturesList.addSource(updateFeatureList) { _ ->
            onIntermediateFeaturesListUpdate(canonicalFeaturesList.value, searchBoxText.value)
        }
    }

    private fun fetchClientProperties() {
        // This runs synchronously, so loadFeatures must be called on the main thread for setValue
        // to be allowed.
        canonicalFeaturesList.setValue(c_2.getItems())
        onIntermediateFeaturesListUpdate(canonicalFeaturesList.value, searchBoxText.value)
    }

    override fun loadFeatures() {
        val canonical = canonicalFeaturesList.value
        // If the fetch returns an empty list, every later call fetches again.
        if (canonical.isNullOrEmpty()) {
            loadingViewVisible.setValue(true)
            fetchClientProperties()
        }
    }

    override fun processOnFeatureClicked(feature: f_2) {
        val canonicalList = canonicalFeaturesList.value
        // indexOf relies on equals, so a feature not equal to any canonical entry is ignored.
        if (canonicalList != null && canonicalList.indexOf(feature) != -1) {
            onIntermediateFeaturesListUpdate(canonicalFeaturesList.value, searchBoxText.value)
        }
    }
}
