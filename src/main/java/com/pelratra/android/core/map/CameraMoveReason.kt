package com.pelratra.android.core.map

/**
 * Reason for a camera to be moving.
 */
enum class CameraMoveReason {
    /**
     * Camera is moving due to user gesture, like pan or zoom
     */
    GESTURE,
    /**
     * Camera is moving due to a non-gesture animation.
     */
    API_ANIMATION,

    /**
     * Camera is moving as a result of a developer-initiated animation.
     */
    DEVELOPER_ANIMATION
}
