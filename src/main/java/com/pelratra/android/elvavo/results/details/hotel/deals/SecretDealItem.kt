/*
 * Adapter item for a secret, or private, hotel deal row, built on HotelDealsViewModel with its own
 * layout. Lock and badge visibility are fixed when the item is built, from the provider's rate
 * type and badges, two settings looked up through Koin, and the user's sign-in state. On bind it
 * sets up a quality-score badge before delegating to the parent bind.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import hotel.badge.PrivateLockedBadge
import hotel.badge.PrivateUnlockedBadge
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import app.preferences.AppPreferences as ApplicationSettings
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.databinding.HotelSecretDealsRoomPvImprovementBinding
import com.pelratra.android.preferences.currency.CurrencyFormatter
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.model.StreamingProvider
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

/**
 * itemClicked is not handed to the parent, which gets null; it is reached only through the
 * overridden itemClickListener.
 */
class SecretDealItem(
    provider: HotelProvider,
    request: StaysSearchRequest,
    memberRateName: String?,
    context: Context,
    dispatchers: CoroutineDispatchers,
    onPQSClicked: (() -> Unit)? = null,
    itemClicked: () -> Unit,
) : HotelDealsViewModel(
    provider,
    lanvoLorDetails = null,
    request,
    memberRateName,
    context,
    false,
    false,
    dispatchers,
    itemClicked = null,
    bobClicked = null,
    onPQSClicked = onPQSClicked,
) {

    val loginController: LoginManager by inject()
    private val currencyFormatter: CurrencyFormatter by inject()

    /**
     * Evaluated once at construction, so signing in later does not unlock an existing item.
     */
    override val secretDealsPromotionVisible: Boolean = isDealLocked()

    override val secretDealLockVisible: Boolean = isDealLocked()

    /**
     * The price description shows only for an unlocked deal that also has a coupon or naver badge
     * visible.
     */
    override val priceDescriptionVisible: Boolean =
        !isDealLocked() && (discountCouponVisible || naverBadgeVisible)

    /**
     * The private-deal marker can show even when the secret-deal flag is off, as long as the
     * provider carries a private locked or unlocked badge.
     */
    override val privateDealVisible: Boolean =
        isSecretDeal(provider) || provider.badges.any {
            it is PrivateUnlockedBadge || it is PrivateLockedBadge
        }

    val currencySymbol: String = currencyFormatter.getSymbolAlone(provider.currencyCode)

    override val itemClickListener: View.OnClickListener = View.OnClickListener {
        itemClicked()
    }

    /**
     * For example, a PRIVATE_DEAL rate with the reveal flag on, auth enabled and a signed-out user
     * gives true.
     */
    private fun isDealLocked(): Boolean {
        return isSecretDeal(provider) && !loginController.isUserSignedIn
    }

    /**
     * The settings are fetched from Koin on every call instead of being injected.
     */
    private fun isSecretDeal(provider: HotelProvider): Boolean {
        return (provider.rateType == StreamingProvider.RateType.PRIVATE_DEAL
            && KoinJavaComponent.get<AppConfig>(AppConfig::class.java).Feature_Reveal_Secret_Deals()
            && !KoinJavaComponent.get<ApplicationSettings>(ApplicationSettings::class.java).isAuthDisabled)
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.layout_hotel_secret_deals_room_pv_improvement,
            58
        )

    override fun onBind(dataBinding: ViewDataBinding): Boolean {
        // With a binding of another type, the PQS setup is skipped but the parent bind still runs.
        val binding = dataBinding as? HotelSecretDealsRoomPvImprovementBinding
        // The setup is launched on the binding's lifecycle owner scope, so it does not run inline
        // and is skipped when no lifecycle owner is set.
        binding?.lifecycleOwner?.lifecycleScope?.launch(dispatchers.main + handleException()) {
            // The badge is set up only when the flag is on and a score exists. The logo and the
            // text share the same optional callback.
            if (appConfig.Feature_Apps_PQS_Stays() && provider.hotelProviderQualityScore != null) {
                PqsBadgeHelper.setupPQSBadge(binding.pqsBadgeText, provider)
                binding.pqsLogo.setOnClickListener { onPQSClicked?.invoke() }
                binding.pqsBadgeText.setOnClickListener { onPQSClicked?.invoke() }
            }
        }
        return super.onBind(dataBinding)
    }
}
