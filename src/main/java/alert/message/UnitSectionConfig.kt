/*
 * Gson-mapped settings for a section of units, pairing unit IDs with header, title, notification
 * and presentation options; every field is optional and null when missing.
 */
package alert.message

import app.notification.UnitNotification
import app.ui.model.OverlayType
import app.ui.model.PresentationStyle
import com.google.gson.annotations.SerializedName

class UnitSectionConfig(
    @SerializedName("headerStyle")
    val headerStyle: OverlayType? = null,
    @SerializedName("header")
    val header: ImageOverlay? = null,
    @SerializedName("localizedTitle")
    val localizedTitle: String? = null,
    @SerializedName("unitIds")
    val unitIds: List<String>? = null,
    @SerializedName("notification")
    val notifications: List<UnitNotification>? = null,
    @SerializedName("presentationStyle")
    val presentationStyle: PresentationStyle? = null,
)
