package com.pelratra.android.elvavo.results.details.car

/**
 * Readers must use the same key strings the writer used.
 */
internal object CarProviderDetailKeys {

    /**
     * Key for retrieval of provider data.
     */
    const val CAR_PROVIDER_DETAIL = "keyCarProviderDetail"

    /**
     * Key for retrieval of current screen active provider data index on provider selectable list.
     */
    const val CAR_PROVIDER_INDEX = "keyCarProviderIndex"
}
