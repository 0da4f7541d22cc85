/*
 * Reads the platform dimension from an experiment's targeting string and accepts the experiment
 * when that value lists this device's form factor. A missing or blank platform value accepts
 * everything.
 */
package com.pelratra.android.core.experiments

import android.content.Context
import com.pelratra.android.R

/**
 * Determines if the experiment targeting logic matches the current platform
 */
open class PlatformTargetingMatcher(private val context: Context) : TargetingMatcher() {

    /**
     * A device counts as a tablet when the portrait_only boolean resource is false; subclasses may
     * override this check.
     */
    protected open val isTablet: Boolean
        get() = !context.resources.getBoolean(R.bool.portrait_only)

    override fun matches(xpName: String, targetingString: String): Boolean {
        val targetingValue: String = getTargetingValue(
            "platform",
            targetingString
        ) ?: return true // If there is no targeting platform provided, then assume it matches all.

        var isFullTarget = false
        // Whitespace is stripped so that "ma, ta" splits into the tokens ma and ta.
        val cleanedTargetingValue = StringBuilder()
        for (i in 0 until targetingValue.length) {
            val c = targetingValue[i]
            if (!c.isWhitespace()) {
                cleanedTargetingValue.append(c)
            }
        }

        val cleanedTargetingValueString = cleanedTargetingValue.toString()
        val targetingPlatformList =
            cleanedTargetingValueString.split(",").map { it.lowercase() }
        if (targetingPlatformList.contains("all") || targetingPlatformList.isEmpty()) {
            isFullTarget = true
        } else {
            // A negated token vetoes the positive one, so "ta,-ta" matches no tablet.
            val isTB = targetingPlatformList.contains("ta") && !targetingPlatformList.contains("-ta")
            val isPH = targetingPlatformList.contains("ma") && !targetingPlatformList.contains("-ma")
            val isTablet: Boolean = isTablet
            // Example: "platform(MA)" on a portrait-only device gives isTablet false and isPH
            // true, so the result is true.
            isFullTarget = if ((isTablet && isTB) || (!isTablet && isPH)) true else false
        }

        return isFullTarget
    }
}
