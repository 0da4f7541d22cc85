package app.logging

import android.content.Context

/**
 * A log controller can log a message.
 *
 * Context specifies additional information around a log message.
 */
interface LogController {
    /**
     * The name of the controller.
     */
    val name: String

    /**
     * Initialize the controller.
     *
     * @param context the context used for initialization.
     */
    fun initialize(context: Context)

    /**
     * Tracks a navigation.
     *
     * @param navigation the navigation to be tracked.
     */
    fun trackNavigation(navigation: String)

    /**
     * Sets the user identifier.
     *
     * @param userId the user to associate with this session.
     */
    fun setUserId(userId: String?)

    /**
     * Sets a custom key and the corresponding value to track details around a log message.
     *
     * @param key name of custom key.
     * @param value value of custom key.
     */
    fun setCustomKey(key: String, value: String?)

    /**
     * Sets the XP keys for this session.
     *
     * @param keys the XP keys to associate with this session.
     */
    fun setXPs(keys: List<String>)

    /**
     * Sets the feature overrides for this session.
     *
     * @param featureOverrides the overridden features to associate with this session.
     */
    fun setFeatureOverrides(featureOverrides: Map<String, Any>)

    /**
     * Logs a message.
     *
     * @param level message level.
     * @param tag category name of the message.
     * @param msg the message itself.
     * @param tr message exception.
     * @param flowCreationStack stack trace captured when the flow was created.
     * @param extras additional event data.
     * @param isReportContextNeeded whether context data should be reported.
     */
    fun log(
            level: LogLevel,
            tag: String,
            msg: String?,
            tr: Throwable?,
            flowCreationStack: Array<StackTraceElement>?,
            extras: Map<String, String>,
            isReportContextNeeded: Boolean
    )
}
