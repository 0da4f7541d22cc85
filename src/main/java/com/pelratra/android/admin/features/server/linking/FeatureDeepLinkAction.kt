/*
 * Parcelable deep-link action that carries the hashed name of one server feature.
 */
package com.pelratra.android.admin.features.server.linking

import com.pelratra.android.core.deeplink.DeepLinkAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureDeepLinkAction(val featureHash: String) : DeepLinkAction
