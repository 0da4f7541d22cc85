/*
 * Fans every LogController call out to a fixed list of controllers, so several logging backends
 * act as one. Each method loops over the list in its given order and passes its arguments through
 * unchanged, and with an empty list every call does nothing. No call catches exceptions, so a
 * controller that throws stops that call from reaching the controllers after it.
 */
package app.logging

import android.content.Context

class MediatorLogController(private val controllers: List<LogController>) : LogController {

    /**
     * The mediator's own fixed name; the names of the wrapped controllers are never consulted.
     */
    override val name = "mediator"

    override fun initialize(context: Context) {
        controllers.forEach { controller -> controller.initialize(context) }
    }

    override fun trackNavigation(navigation: String) {
        controllers.forEach { controller -> controller.trackNavigation(navigation) }
    }

    override fun setUserId(userId: String?) {
        controllers.forEach { controller -> controller.setUserId(userId) }
    }

    override fun setCustomKey(key: String, value: String?) {
        controllers.forEach { controller -> controller.setCustomKey(key, value) }
    }

    override fun setXPs(keys: List<String>) {
        controllers.forEach { controller -> controller.setXPs(keys) }
    }

    override fun setFeatureOverrides(featureOverrides: Map<String, Any>) {
        controllers.forEach { controller -> controller.setFeatureOverrides(featureOverrides) }
    }

    override fun log(
            level: LogLevel,
            tag: String,
            msg: String?,
            tr: Throwable?,
            flowCreationStack: Array<StackTraceElement>?,
            extras: Map<String, String>,
            isReportContextNeeded: Boolean
    ) {
        controllers.forEach { controller ->
            controller.log(
                    level,
                    tag,
                    msg,
                    tr,
                    flowCreationStack,
                    extras,
                    isReportContextNeeded
            )
        }
    }
}
