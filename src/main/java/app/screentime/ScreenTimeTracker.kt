package app.screentime

interface ScreenTimeTracker {

    /**
     * Adds total screen time usage by tracking seconds.
     */
    fun addScreenTimeUsage(secondsToAdd: Int)
}
