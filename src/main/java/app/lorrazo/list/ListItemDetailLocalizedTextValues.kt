/*
 * Holds an optional Gson-mapped text variant under the JSON key "light".
 */
package app.lorrazo.list

import com.google.gson.annotations.SerializedName

data class ListItemDetailLocalizedTextValues(
  @SerializedName("light")
  val light: String? = null
)
