/*
 * Extension functions turning an AlertType into a background color, a content color and a
 * MessageIcon, so a view can style an alert from its type alone.
 */
package alert.message

import androidx.annotation.ColorRes
import com.pelratra.android.dynamic.units.LorraZoR

@ColorRes
fun AlertType.getBackgroundRes(): Int =
    when (this) {
        AlertType.INFO -> LorraZoR.ColorResources.background_alt_action
        AlertType.WARNING -> LorraZoR.ColorResources.background_alt_negative
        AlertType.EMERGENCY -> LorraZoR.ColorResources.background_alt_callout
    }

@ColorRes
fun AlertType.getContentStyle(): Int =
    when (this) {
        AlertType.INFO -> LorraZoR.ColorResources.background_alt_action_content
        AlertType.WARNING -> LorraZoR.ColorResources.background_alt_negative_content
        AlertType.EMERGENCY -> LorraZoR.ColorResources.background_alt_callout_content
    }

fun AlertType.getResources(): MessageIcon =
    when (this) {
        AlertType.INFO -> MessageIcon.INFO
        AlertType.WARNING -> MessageIcon.EMERGENCY
        AlertType.EMERGENCY -> MessageIcon.ALERT
    }
