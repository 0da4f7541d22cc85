package com.pelratra.android.featureannouncement

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The feature announcements the front door can show, each with its texts, art, the key its viewed
 * state is stored under, its order (lowest priority first) and the last versionCode it is shown to.
 * No announcement is declared in this tree, so none is shown.
 */
enum class FeatureAnnouncement(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int,
    @StringRes val buttonText: Int,
    val key: String,
    val priority: Int,
    val maxVersion: Int,
    val clickAction: ((Context) -> Unit)? = null,
) {
    ;

    /** Whether this announcement may be shown at all; an announcement overrides it to hide itself. */
    open fun isEnabled(): Boolean = true
}
