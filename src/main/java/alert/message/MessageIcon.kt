/*
 * Maps each icon kind to a drawable resource id; AlertType.getResources picks the constant for
 * each alert type.
 */
package alert.message

import androidx.annotation.DrawableRes
import com.pelratra.android.dynamic.units.LorraZoR

enum class MessageIcon(@DrawableRes val icon: Int) {
    INFO(LorraZoR.DrawableResources.ic_info_alt_action_content),
    EMERGENCY(LorraZoR.DrawableResources.ic_warning_alert),
    ALERT(LorraZoR.DrawableResources.ic_warning_negative)
}
