/*
 * Times app start-up as stage traces plus one full-initialization trace spanning stages. Starting
 * the Application stage opens the full trace, and each stage opens its own trace, kept by stage in
 * a map until it finishes with optional end attributes. Finishing a Splash stage ends the full
 * trace unless withMivaTro is set, and clears it either way. Traces go through the package-level
 * startTrace and endTrace functions.
 */
package app.tracing

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display

internal object AppInitTracer {

    const val TRACE_APPLICATION_INIT = "AppInitialization-Application"
    const val TRACE_SPLASH_INIT_COLD = "AppInitialization-Splash-Cold"
    const val TRACE_SPLASH_INIT_WARM = "AppInitialization-Splash-Warm"
    const val TRACE_FULL_INIT = "AppInitialization"

    const val ATTR_IS_DISPLAY_ON = "isDisplayOn"

    private val stageTransactions: MutableMap<InitStage, Any?> = LinkedHashMap()
    private var fullInitTransaction: Any? = null

    private fun getTraceName(stage: InitStage): String = when(stage) {
        is InitStage.Application -> TRACE_APPLICATION_INIT
        is InitStage.Splash -> if (fullInitTransaction == null) {
            TRACE_SPLASH_INIT_WARM
        } else {
            TRACE_SPLASH_INIT_COLD
        }
    }

    private fun getEndAttributes(stage: InitStage): Map<String, String> {
        // Only the Application stage adds an isDisplayOn attribute; other stages end with no
        // attributes.
        return (stage as? InitStage.Application)?.appContext?.run {
            mapOf<String, String>(ATTR_IS_DISPLAY_ON to isDisplayOn(this).toString())
        } ?: emptyMap()
    }

    private fun isDisplayOn(context: Context): Boolean {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // A missing display list, or no display in STATE_ON, reports false.
        val displays = displayManager.displays ?: return false
        return displays.any { it.state == Display.STATE_ON }
    }

    private fun isLastStage(stage: InitStage): Boolean {
        return stage is InitStage.Splash
    }

    private fun getShouldEndFullInitTrace(stage: InitStage): Boolean {
        return stage is InitStage.Splash && !stage.withMivaTro
    }

    private fun getShouldBeginFullInitTrace(stage: InitStage): Boolean {
        return stage is InitStage.Application
    }

    fun onStageStarted(stage: InitStage) {
        if (getShouldBeginFullInitTrace(stage)) {
            fullInitTransaction = startTrace(TRACE_FULL_INIT)
        }
        stageTransactions[stage] = startTrace(
            getTraceName(stage)
        )
    }

    fun onStageFinished(stage: InitStage) {
        stageTransactions.remove(stage)?.let {
            endTrace(it, getEndAttributes(stage))
        }

        if (getShouldEndFullInitTrace(stage)) {
            fullInitTransaction?.let {
                endTrace(it)
            }
        }

        if (isLastStage(stage)) {
            fullInitTransaction = null
        }
    }
}
