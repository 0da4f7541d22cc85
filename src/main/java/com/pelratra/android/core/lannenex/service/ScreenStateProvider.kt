package com.pelratra.android.core.lannenex.service

/**
 * Exposes the last paused activity's name and screen dimensions as a pair.
 */
interface ScreenStateProvider {
    fun getLastPausedActivity(): String
    fun getScreenDimensions(): Pair<Int, Int>
}
