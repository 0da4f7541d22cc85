package com.pelratra.android.elvavo.model

/**
 * For data that contain url to display in UniversalLinks
 */
interface UniversalLinkSource {
    /**
     * url to display in UniversalLinks
     */
    val universalLinkUrl: String?
}
