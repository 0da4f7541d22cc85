/*
 * Declares an empty config class with no members, state or behavior.
 */
package com.pelratra.android.pricealerts

class PriceAlertsConfig
