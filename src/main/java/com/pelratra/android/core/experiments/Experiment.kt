/*
 * Models one server experiment as a Gson-deserialized ConfigEntry whose value is the
 * isExperimentOn flag. This lets experiments be listed alongside other boolean config entries.
 */
package com.pelratra.android.core.experiments

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.ConfigEntry
import com.pelratra.android.core.ConfigValueType

data class Experiment(
    @SerializedName("name")
    override val name: String = "",
    @SerializedName("description")
    override val description: String = "",
    @SerializedName("experimentId")
    val experimentId: String = "",
    @SerializedName("groupName")
    val groupName: String? = "",
    @SerializedName("control")
    val control: String? = "",
    @SerializedName("propertyNames")
    val propertyNames: List<String>? = null,
    @SerializedName("isExperimentOn")
    override var value: Any? = false,
    @SerializedName("isBroken")
    override var isBroken: Boolean = false
) : ConfigEntry {
    /**
     * Experiments carry no color or extra text; both getters always return null.
     */
    @get:ColorRes
    override val extraColor: Int?
        get() = null
    override val extra: String?
        get() = null
    /**
     * This is always BOOL, even though value is typed Any? and is writable.
     */
    override val valueType: ConfigValueType
        get() = ConfigValueType.BOOL
}
