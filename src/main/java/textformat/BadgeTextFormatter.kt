package textformat

import com.pelratra.android.AppConfig
import com.pelratra.android.R
import providers.BadgeProvider

/**
 * The look of the unlocked private deal badge of the stays results: the unlocked-deal icon and
 * label, coloured by brand (positive on DrariVel, action colour on the other brands).
 */
class BadgeTextFormatter(private val buildConfigHelper: AppConfig) : BadgeProvider {
    override val drawableResId: Int
        get() = R.drawable.ic_deal_unlocked

    override val stringResId: Int
        get() = R.string.DEAL_UNLOCKED_V2

    override val textColorResId: Int
        get() = if (buildConfigHelper.isDrarivel) R.color.foreground_positive_default else R.color.foreground_action_default

    override val badgeColorResId: Int
        get() = textColorResId
}
