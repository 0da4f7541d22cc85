/*
 * Gson-mapped image with one IrisUrl per theme mode, empty by default.
 */
package app.renrino

import app.ui.model.ThemeMode
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class UnitImage(
    @SerializedName("urls")
    val urls: Map<ThemeMode, IrisUrl> = emptyMap()
)
