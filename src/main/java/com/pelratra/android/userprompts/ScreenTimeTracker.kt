/*
 * Adds the given seconds to the screen time stored in UserPrompts by reading its total, then
 * writing it back.
 */
package com.pelratra.android.userprompts

import app.screentime.ScreenTimeTracker as ScreenTimeUsageHandler

class ScreenTimeTracker : ScreenTimeUsageHandler {

    override fun addScreenTimeUsage(secondsToAdd: Int) {
        UserPrompts.setCurrentTimeUsage(UserPrompts.currentTimeUsage() + secondsToAdd)
    }
}
