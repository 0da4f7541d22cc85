package com.pelratra.android.core.session

/**
 * An interface that should be implemented by classes/interfaces that want to be notified
 * when the session or the device session info is updated.
 */
interface SessionListener {

    /**
     * A call made after the device session is updated.
     */
    fun onSessionUpdated(session: SessionInfo)

    /**
     * A call made after device session info is changed.
     */
    fun onSessionInfoUpdated(response: DeviceSessionInfoResponse)

}
