package com.pelratra.android.pricealerts.newpricealerts.models

/**
 * Holds no data or behaviour. Instances differ only by identity.
 */
internal class PriceAlertsPlaceholder {

    // currently no functionality
}
