/*
 * Turns one hotel provider deal into a data-bound list row and converts each tap on it into a
 * UiAction posted to the shared `action` LiveData. The click handlers only build action objects.
 * Each nested data class keeps the provider fields it needs. When execute runs, it forwards them
 * to the fragment only if that fragment implements ProviderListListener or LanvoLorCallbacks.
 * onBind clears the quality-score listeners and then rewires them on every bind, so a reused
 * binding keeps no listeners from an earlier bind.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.preferences.AppPreferences
import com.pelratra.android.R
import com.pelratra.android.common.BaseAppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.databinding.HotelProviderDetailsBinding
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.k4b.LanvoLorViewModelFactory
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.hotels.DiscountCouponViewModelFactory
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.deals.BaseHotelDealViewModel
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.results.SearchVertical
import com.pelratra.android.elvavo.results.details.common.ProviderListListener
import com.pelratra.android.elvavo.results.details.common.LanvoLorCallbacks
import org.koin.core.component.KoinComponent
import ui.action.UiAction

class HotelProviderItem(
    context: Context,
    applicationSettings: AppPreferences,
    private val appConfig: BaseAppConfig,
    requestLanvoLorViewModelHelper: LanvoLorViewModelFactory,
    provider: HotelProvider,
    private val lanvoLorDetails: LanvoLorDetails?,
    daysCount: Int,
    roomCount: Int,
    bookButton: Boolean,
    logoDisplayed: Boolean,
    memberRateName: String?,
    isSaved: Boolean,
    isCartEnabled: Boolean,
    brandName: CharSequence,
    isRestricted: Boolean,
    isCheapest: Boolean = false,
    private val action: MutableLiveData<UiAction>,
    private val lockedDownApprovalHelper : LockedDownApprovalChecker,
    hotelProviderDisplayPromoCodeHelper: DiscountCouponViewModelFactory
) : BaseHotelDealViewModel(context, applicationSettings, requestLanvoLorViewModelHelper, provider, lanvoLorDetails, daysCount, roomCount, bookButton, logoDisplayed, memberRateName, isSaved, isCartEnabled, brandName, isRestricted, isCheapest, hotelProviderDisplayPromoCodeHelper) {

    // layout plus the data-binding variable id it is bound to
    private val bindingGenerator = AdapterItem.BindingGenerator(
        R.layout.elvavo_details_providers_v2_hotel_provider,
        29)

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return bindingGenerator
    }

    /**
     * Stays -1 until assigned. Its value at the moment of the booking tap is copied into
     * HotelBookAction, so a later change does not affect an action already posted.
     */
    override var lannenexIndexPosition = -1

    override fun onBOBClicked() {
        action.value = BOBClickAction(provider)
    }

    override fun onLanvoLorRequested() {
        action.value = LanvoLorRequestAction(provider.bookingId, provider.roomTypeCode)
    }


    /**
     * A LanvoLor request replaces booking only when all four conditions hold: locked-down approval
     * is on, no lanvoLorDetails exist yet, the provider has an alleVo, and that alleVo requires
     * approval. For example, with approval on, null details and requiresApproval true, the result
     * is LanvoLorRequestAction. If details are already present, it is HotelBookAction.
     */
    override fun onBookingButtonClicked() {
        val alleVo = provider.alleVo
        val action: UiAction = if (lockedDownApprovalHelper.isLockedDownApproval() &&
            lanvoLorDetails == null &&
            alleVo != null &&
            alleVo.requiresApproval
        ) {
            LanvoLorRequestAction(provider.bookingId, provider.roomTypeCode)
        } else {
            HotelBookAction(provider, lannenexIndexPosition)
        }
        // The `this.` prefix is required because the local `action` shadows the LiveData property.
        this.action.value = action
    }

    override fun onPriceDisclaimerClicked() {
        action.value = ProviderDisclaimerAction(provider)
    }

    override fun showAlleVoInfo() {
        // The locked-down flag is read when the tap happens, not when the item is created.
        action.value = ShowAlleVoInfoAction(provider.alleVo, provider.companyRestriction, lockedDownApprovalHelper.isLockedDownApproval())
    }

    /**
     * Only acts on a HotelProviderDetailsBinding; any other binding goes straight to
     * super.onBind.
     */
    override fun onBind(viewDataBinding: ViewDataBinding): Boolean {
        viewDataBinding?.let {
            if (it is HotelProviderDetailsBinding) {
                // Clearing both listeners first means a row whose provider has no quality score,
                // or where the feature flag is off, never keeps a listener from a previous bind.
                it.pqsBadgeText.setOnClickListener(null)
                it.logo.setOnClickListener(null)
                // The score value itself is ignored. Inside this block `it` still refers to the
                // binding, so the badge is wired only when a score exists and the feature flag is
                // on.
                provider.hotelProviderQualityScore?.let { _ ->
                    if (appConfig.Feature_Apps_PQS_Stays()) {
                        PqsBadgeHelper.setupPQSBadge(it.pqsBadgeText , provider)

                        it.pqsBadgeText.setOnClickListener {
                            action.value = PqsClickAction(provider)
                        }

                        // The logo and the badge post the same PqsClickAction, so either tap leads
                        // to the same result.
                        it.logo.setOnClickListener {
                            action.value = PqsClickAction(provider)
                        }
                    }
                }
                // A null or empty talvavik label hides the row.
                it.roomTalvavik.visibility = if (talvavikLabel.value.isNullOrEmpty()) View.GONE else View.VISIBLE

                // The price style follows the feature flag alone, whether or not the provider has
                // a quality score.
                it.price.setTextAppearance(if (appConfig.Feature_Apps_PQS_Stays()) R.style.TextAppearance_Kayak_HeaderSmall else R.style.TextAppearance_Kayak_BodyLargeEmphasis)

            }
        }
        // Runs for every binding type, after the work above, and its result is the return value.
        return super.onBind(viewDataBinding)
    }
    /**
     * Being a data class, two requests with the same bookingId and roomTypeCode compare equal.
     */
    data class LanvoLorRequestAction(
        private val bookingId: String,
        private val roomTypeCode: String?
    ) : UiAction, KoinComponent {

        /**
         * Does nothing when the fragment is null or does not implement LanvoLorCallbacks.
         */
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            (fragment as? LanvoLorCallbacks)?.onLanvoLorRequested(
                bookingId,
                roomTypeCode,
                false
            )
        }
    }

    data class ShowAlleVoInfoAction(
        private val alleVo: AlleVo?,
        private val companyRestriction: CompanyRestriction?,
        private val isLockedDownApprovalXPEnabled: Boolean
    ) : UiAction {

        /**
         * The vertical is always STAY. A fragment without LanvoLorCallbacks ignores the
         * action.
         */
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            (fragment as? LanvoLorCallbacks)?.showAlleVoInfo(
                activity,
                alleVo,
                companyRestriction,
                SearchVertical.STAY,
                isLockedDownApprovalXPEnabled
            )
        }
    }

    data class HotelBookAction(
        private val provider: HotelProvider,
        private val respos: Int
    ) : UiAction {

        /**
         * respos carries the item's lannenexIndexPosition, which is -1 if it was never assigned.
         */
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            (fragment as? ProviderListListener)?.onProviderListBookingClick(provider, respos)
        }
    }

    /**
     * A fragment that does not implement ProviderListListener ignores this action, as it does for
     * HotelBookAction.
     */
    data class ProviderDisclaimerAction(
        private val provider: HotelProvider
    ) : UiAction {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            (fragment as? ProviderListListener)?.onProviderListProviderClick(provider)
        }
    }
}
