/*
 * Exposes the last paused activity and the screen dimensions, either of which may be null.
 */
package com.pelratra.android.core.lannenex.service

interface ScreenStateProvider {
    val lastPausedActivity: String?
    val screenDimensions: Pair<Int, Int>?
}
