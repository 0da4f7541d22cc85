/*
 * Wraps block in the stage's start and finish; an exception skips finish.
 */
package app.tracing

internal inline fun AppInitTracer.trackStage(stage: InitStage, block: () -> Unit) {
    onStageStarted(stage)
    block()
    onStageFinished(stage)
}
