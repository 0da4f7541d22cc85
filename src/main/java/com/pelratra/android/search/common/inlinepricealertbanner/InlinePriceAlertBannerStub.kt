/*
 * Declares an empty class with no members or behaviour.
 */
package com.pelratra.android.search.common.inlinepricealertbanner

internal class InlinePriceAlertBannerStub
