package badge

import androidx.core.view.isVisible
import propertybadge.PropertyBadgeBinding
import app.stays.model.StayPropertyTypeModel

/**
 * This binder must used with layout which include badge for property thumbnail.
 */

internal fun PropertyBadgeBinding.bindTo(model: StayPropertyTypeModel?) {
    // A null model clears the text and hides the badge.
    this.badgeText.text = model?.title ?: ""
    this.badgeText.isVisible = model?.isVisible ?: false
}
