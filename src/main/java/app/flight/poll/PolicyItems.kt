/*
 * Wraps a nullable list of policy item strings.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName

class PolicyItems(
    @SerializedName("policyItems") val policyItems: List<String>?,
)
