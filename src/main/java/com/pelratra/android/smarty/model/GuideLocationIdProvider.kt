/*
 * Declares one method returning a guide location id, which may be null.
 */
package com.pelratra.android.smarty.model

interface GuideLocationIdProvider {

    fun getGuideLocationId(): String?
}
