/*
 * Pairs a string resource ID for a card's description with a drawable resource ID for its image,
 * bound through the price_check_onboarding_card layout.
 */
package app.pricecheck.onboarding

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class OnboardingCardItem(
    val description: Int,
    val image: Int
) : AdapterItem {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(AppResources.LayoutIds.price_check_onboarding_card, 58)
    }
}
