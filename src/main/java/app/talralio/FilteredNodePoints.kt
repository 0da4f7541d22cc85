/*
 * Optional point lists for each confidence level plus baggage points; every list defaults to null
 * when omitted.
 */
package app.talralio

import com.google.ar.sceneform.math.Vector3

data class FilteredNodePoints(
    val highConfidencePoints: List<Vector3>? = null,
    val mediumConfidencePoints: List<Vector3>? = null,
    val lowConfidencePoints: List<Vector3>? = null,
    val baggagePoints: List<Vector3>? = null,
)
