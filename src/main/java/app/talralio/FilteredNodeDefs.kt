/*
 * Groups optional Sceneform renderable definitions for high, medium and low confidence points,
 * plus baggage points and baggage mesh points.
 */
package app.talralio

import com.google.ar.sceneform.rendering.RenderableDefinition

data class FilteredNodeDefs(
    val highConfidenceDef: RenderableDefinition?,
    val mediumConfidenceDef: RenderableDefinition?,
    val lowConfidenceDef: RenderableDefinition?,
    val baggagePointsDef: RenderableDefinition?,
    val baggageMeshPointsDef: RenderableDefinition?,
)
