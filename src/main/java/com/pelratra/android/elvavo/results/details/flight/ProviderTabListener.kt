/*
 * Callback for a provider tab click, with its code and optional index.
 */
package com.pelratra.android.elvavo.results.details.flight

interface ProviderTabListener {
    fun onTabClickedListener(providerDisplaysCode: String, providerDisplaysIndex: Int?)
}
