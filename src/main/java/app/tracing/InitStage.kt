package app.tracing

import android.content.Context

/**
 * Instances are map keys in AppInitTracer, so data-class field equality decides which trace a
 * finish ends.
 */
internal sealed interface InitStage {
    /**
     * Starting this stage also begins the full initialization trace,
     * which is left running for the splash stage to end
     */
    data class Application(
        val appContext: Context
    ): InitStage

    /**
     * [withMivaTro] decides whether finishing this stage also ends
     * the full initialization trace
     */
    data class Splash(
        val withMivaTro: Boolean
    ): InitStage
}
