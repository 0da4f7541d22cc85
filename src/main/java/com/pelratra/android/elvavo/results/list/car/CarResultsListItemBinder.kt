/*
 * Fills a CarSearchResultModel for one car search result. Each setup method reads one part of a
 * CarSearchResult (agency, vehicle, badges, fuel policy, price providers, locations) and writes
 * display text, URLs and View visibility constants into the item. The class keeps no mutable state
 * of its own. The setup methods write only into the item they are given, while getPriceTextColor
 * and both setupAgencyLocation overloads return values instead, and onDisclaimerIconClicked opens
 * a dialog. setupPickupDropOff uses the first setupAgencyLocation overload for both ends of a
 * one-way trip.
 */
package com.pelratra.android.elvavo.results.list.car

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.widgets.InfoDialogFragment
import com.pelratra.android.common.widgets.InfoDialogFragmentViewModel
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringResources as I18nUtils
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.search.cars.data.model.CarAgencyLocationDetails
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.CarAgencyLocation
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel
import com.pelratra.android.elvavo.results.list.car.v2.CarSpecialRateModel
import com.pelratra.android.trips.models.details.events.Place
import app.carsearch.CarFeatureType

class CarResultsListItemBinder(
    private val i18nUtils: I18nUtils,
    private val coreSettings: SettingsReader,
    private val appConfig: AppConfig
) : CarResultViewBinder {

    override fun setupAgencyLocation(
        agencyLocation: CarAgencyLocationDetails?,
        isRoundTrip: Boolean,
        labelId: Int,
        location: String,
        context: Context,
        item: CarSearchResultModel,
        isAddressTextOverridden: Boolean
    ): CarLocationModel {
        // For a round trip the pick-up label is left out, so only the place text remains.
        val localizedLabel = if (isRoundTrip) "" else context.getString(labelId)
        // When the result overrides the address text, the agency's secondary line is dropped, so
        // the shorter two-argument template is used.
        val secondaryLine = if (isAddressTextOverridden) "" else agencyLocation?.secondaryDisplayLine
        // The format is chosen in order. With no secondary line, the two-argument template
        // combines label and location. If a secondary line exists and either label or location is
        // non-empty, the three-argument template is used. Otherwise the secondary line alone is
        // shown. For example, an empty label, an empty location and a secondary line "Terminal 1"
        // yield just "Terminal 1".
        val locationString = when {
            secondaryLine.isNullOrEmpty() -> i18nUtils.getString(
                AppResources.StringResources.CAR_AGENCY_LOCATION_PLACEHOLDER_WITHOUT_SEPARATOR,
                localizedLabel,
                location
            )
            location.isNotEmpty() || localizedLabel.isNotEmpty() -> i18nUtils.getString(
                AppResources.StringResources.CAR_AGENCY_LOCATION_PLACEHOLDER,
                localizedLabel,
                location,
                secondaryLine
            )
            else -> secondaryLine
        }
        // Trimming removes whitespace around the formatted text, such as what an empty label or
        // location leaves behind. The icon is null when no agency location was supplied.
        return CarLocationModel(agencyLocation?.iconResource, locationString.trim().toString())
    }

    override fun setupAgencyLocation(
        agencyLocation: Place,
        isRoundTrip: Boolean,
        labelId: Int,
        context: Context,
        item: CarSearchResultModel
    ): CarLocationModel {
        // A null label, used for round trips, means no label segment is appended below.
        val localizedLabel = if (isRoundTrip) null else context.getString(labelId)
        val rawAddress = agencyLocation.rawAddress
        // The description is always empty, so the bullet is never shown.
        val hasDescription = !(rawAddress == null || rawAddress.isEmpty() || "".isEmpty())
        val addressBullet = if (hasDescription) "• " else ""

        // Each appended segment gets its own TextAppearanceSpan, so the label, the address and the
        // bullet can be styled separately.
        val labelTextSpan = TextAppearanceSpan(context, AppResources.Style.CarResultsListItemLocationLabel)
        val addressTextSpan = TextAppearanceSpan(context, AppResources.Style.CarResultsListItemPickupLocation)
        val addressBulletSpan = TextAppearanceSpan(context, AppResources.Style.CarResultsListItemPickupLocation)
        val addressDescriptionSpan = TextAppearanceSpan(context, AppResources.Style.CarResultsListItemPickupDescription)

        val addressSpannable = SpannableStringBuilder()
        if (localizedLabel != null) {
            addressSpannable.append("$localizedLabel ", labelTextSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        addressSpannable.append("$rawAddress ", addressTextSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        addressSpannable.append(addressBullet, addressBulletSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        addressSpannable.append("", addressDescriptionSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This overload always uses the in-terminal icon, whatever the place is.
        return CarLocationModel(
            CarAgencyLocation.LocationType.IN_TERMINAL.iconResourceId,
            addressSpannable
        )
    }

    override fun getPriceTextColor(carResult: CarSearchResult, item: CarSearchResultModel): Int {
        return when {
            // Private rates, whether locked or unlocked, take precedence over the mobile rate. Any
            // other result gets the default black text colour id.
            carResult.isPrivateRateUnLocked || carResult.isPrivateRateLocked -> AppResources.ColorIds.text_green
            carResult.isMobileRate -> AppResources.ColorIds.mobile_rate_background
            else -> AppResources.ColorIds.text_black
        }
    }

    override fun onDisclaimerIconClicked(view: View) {
        // The dialog is shown only when the view's context casts to the results activity and that
        // activity has a fragment manager. Otherwise the click has no visible effect.
        val context = ContextUtils.castContextTo(view.context, CarSearchResultsActivity::class.java)
        InfoDialogFragmentViewModel(
            view.context.getString(AppResources.StringResources.CAR_MODEL_DISCLAIMER_MESSAGE),
            view.context.getString(AppResources.StringResources.OK)
        ).also { x ->
            context?.run {
                // The fixed tag identifies the dialog fragment within the fragment manager.
                supportFragmentManager?.let {
                    InfoDialogFragment
                        .newInstance(x)
                        .show(it, "com.pelratra.android.common.widgets.InfoDialogFragment")
                }
            }
        }
    }

    override fun setupAgency(carResult: CarSearchResult, logoPath: String?, item: CarSearchResultModel) {
        carResult.agency.also { carAgency ->
            when {
                // An opaque agency hides the logo entirely. Its name is carried in the special
                // rate model instead.
                carAgency.isOpaque -> {
                    item.agencyLogoVisibility = View.GONE
                    item.specialRate = CarSpecialRateModel(0, carAgency.name)
                    item.agencyLogoDescription = null
                    item.agencyLogoPathUrl = ""
                }
                // Each branch assigns all four logo fields, so what the item shows never depends
                // on values left from an earlier call.
                !logoPath.isNullOrEmpty() -> {
                    item.run {
                        agencyLogoPathUrl = logoPath
                        agencyLogoVisibility = View.VISIBLE
                        specialRate = CarSpecialRateModel()
                        agencyLogoDescription = carAgency.name
                    }
                }
                else -> {
                    item.run {
                        // INVISIBLE keeps the logo's space in the layout, unlike the GONE used for
                        // opaque agencies.
                        agencyLogoVisibility = View.INVISIBLE
                        agencyLogoDescription = null
                        agencyLogoPathUrl = ""
                        specialRate = CarSpecialRateModel()
                    }
                }
            }

            // The score is shown only when the agency has one and the feature flag does not hide
            // it. When hidden, the previous agencyScore value is left in place.
            if (carAgency.agencyScore != null && !appConfig.Feature_Hide_Car_Agency_Score()) {
                item.agencyScore = carAgency.agencyScore!!
                item.agencyScoreVisibility = View.VISIBLE
            } else {
                item.agencyScoreVisibility = View.GONE
            }
        }
    }

    override fun setupCarCardTitle(carResult: CarSearchResult, context: Context, item: CarSearchResultModel) {
        val vehicle = carResult.vehicleDetail
        // The title prefers a non-empty brand, then the car class, then an empty string.
        item.carCardTitle = vehicle?.brand?.takeIf { it.isNotEmpty() } ?: vehicle?.carClass ?: ""

        // A special class message counts only when it is non-empty and the vehicle allows it to be
        // shown.
        val specialClassMessage = vehicle
            ?.let { vehicleDetail -> vehicleDetail.specialClassMessage?.takeIf { it.isNotEmpty() && vehicleDetail.showSpecialClassMessage } }

        when {
            specialClassMessage != null -> {
                item.carCardSubtitleVisibility = View.VISIBLE
                item.carCardSubtitleText = specialClassMessage
            }
            // This case matches when the brand was chosen as the title. For brand "Toyota" and
            // class "Compact", the subtitle formats "Compact" into the or-similar string. For an
            // empty brand and class "Compact", the title becomes "Compact", the brand does not
            // match it, and the subtitle is hidden.
            vehicle?.brand == item.carCardTitle -> {
                item.carCardSubtitleText =
                    context.getString(AppResources.StringResources.CAR_CLASS_OR_SIMILAR, vehicle?.carClass ?: "")
                item.carCardSubtitleVisibility = View.VISIBLE
            }
            else -> {
                // Only visibility changes here; any earlier subtitle text stays on the item.
                item.carCardSubtitleVisibility = View.GONE
            }
        }
    }

    override fun setupFeatures(carResult: CarSearchResult, context: Context, item: CarSearchResultModel) {
        // A missing vehicle or count becomes 0, which hides the passenger field. Its text is still
        // set to the formatted 0.
        val passengerCount = carResult.vehicleDetail?.passengerCount ?: 0
        item.passengersText = StringUtils.formatIntForDisplay(passengerCount)
        item.passengersVisibility = if (passengerCount <= 0) View.GONE else View.VISIBLE

        val bagCount = carResult.vehicleDetail?.bagCount ?: 0
        item.bagsText = StringUtils.formatIntForDisplay(bagCount)
        item.bagsVisibility = if (bagCount <= 0) View.GONE else View.VISIBLE

        // A null door count and a label id of -1 both hide the doors field without updating
        // doorsText.
        val textId = carResult.vehicleDetail?.doorCount?.shortLabelStringId
        if (textId == null || textId == -1) {
            item.doorsVisibility = View.GONE
        } else {
            item.doorsText = context.getString(textId)
            item.doorsVisibility = View.VISIBLE
        }

        // Each badge flag checks whether any display badge has the matching feature type.
        item.contactlessVisibility = if (carResult.displayBadges.any { it.badgeType == CarFeatureType.CONTACTLESS }) View.VISIBLE else View.GONE
    }

    override fun setupFreeCancellationBadge(
        carResult: CarSearchResult,
        item: CarSearchResultModel
    ) {
        item.freeCancellationVisibility = if (carResult.displayBadges.any { it.badgeType == CarFeatureType.FREE_CANCELLATION }) View.VISIBLE else View.GONE
    }

    override fun setupFuelPolicy(carResult: CarSearchResult, context: Context, item: CarSearchResultModel) {
        val fuelPolicyName = carResult.fuelPolicyName
        // Visibility and text both follow the fuel policy name. With no name, the text is null and
        // the field is hidden.
        item.fuelPolicyVisibility = if (fuelPolicyName != null) View.VISIBLE else View.GONE
        item.fuelPolicyText = fuelPolicyName?.let {
            context.getString(AppResources.StringResources.CAR_FUEL_POLICY_TITLE, it)
        }
    }

    override fun setupGoodOfferEuBadge(carResult: CarSearchResult, item: CarSearchResultModel) {
        val carScore = carResult.carScore
        if (carScore != null) {
            // A score beginning with "0", such as "0.0", hides the badge. A score such as "8.5"
            // shows it together with the score message.
            if (carScore.startsWith("0").not()) {
                item.goodOfferBadgeEUVisibility = View.VISIBLE
                item.goodOfferBadgeEUCarScore = carScore
                item.goodOfferBadgeEUText = carResult.carScoreMessage
            } else {
                item.goodOfferBadgeEUVisibility = View.GONE
            }
        } else {
            item.goodOfferBadgeEUVisibility = View.GONE
        }
    }

    override fun setupHybridBadge(carResult: CarSearchResult, item: CarSearchResultModel) {
        item.hybridBadgeVisibility = if (carResult.displayBadges.any { it.badgeType == CarFeatureType.HYBRID }) View.VISIBLE else View.GONE
    }

    override fun setupPickupDropOff(
        request: StreamingCarSearchRequest,
        carResult: CarSearchResult,
        pickUpLocation: String,
        dropOffLocation: String,
        context: Context,
        item: CarSearchResultModel
    ) {
        // The pick-up location is always built. The round-trip flag decides whether its label is
        // included.
        item.pickupLocationModel = setupAgencyLocation(
            carResult.agency.pickupLocation,
            request.isRoundTrip,
            AppResources.StringResources.CAR_PICK_UP_LOCATION_LABEL,
            pickUpLocation,
            context,
            item,
            carResult.isAddressTextOverridden
        )
        // Only one-way trips show a separate drop-off location. It is built with the round-trip
        // flag forced to false, so its label always appears.
        if (!request.isRoundTrip) {
            item.dropoffContainerVisibility = View.VISIBLE
            item.dropoffLocationModel = setupAgencyLocation(
                carResult.agency.dropOffLocation,
                false,
                AppResources.StringResources.CAR_DROP_OFF_LOCATION_LABEL,
                dropOffLocation,
                context,
                item,
                carResult.isAddressTextOverridden
            )
        } else {
            // Round trips get an empty location model, and the drop-off container is hidden.
            item.dropoffLocationModel = CarLocationModel()
            item.dropoffContainerVisibility = View.GONE
        }
    }

    override fun setupPriceSubtitle(carResult: CarSearchResult, context: Context, item: CarSearchResultModel) {
        val isOpaqueRate = carResult.isMobileRate.not()
        item.priceSubtitleTextColor = AppResources.ColorIds.elevation_one_content
        val providerCount = carResult.providerCount
        val topProviderName = carResult.topProviderName
        // With zero providers the subtitle is hidden, although its text is still computed below.
        item.priceSubtitleVisibility = if (providerCount == 0) View.GONE else View.VISIBLE
        // The plural resource is chosen by providerCount and formatted with it, for example the
        // "sites" form for 3.
        val quantityString = context.resources.getQuantityString(AppResources.PluralResourceIds.NUMBER_OF_SITES, providerCount, providerCount)
        // The subtitle names the top provider only for a non-mobile rate with exactly one provider
        // and a non-empty name. Every other case falls back to the site count.
        item.priceSubtitleText = if (isOpaqueRate && providerCount == 1 && !topProviderName.isNullOrEmpty()) {
            topProviderName
        } else {
            quantityString
        }
    }

    override fun setupThumbnail(carResult: CarSearchResult, item: CarSearchResultModel) {
        val carVehicle = carResult.vehicleDetail
        // The vehicle's thumbnail path is resolved through the server image URL setting.
        val thumbnailPath = coreSettings.getServerImageUrl(carVehicle?.thumbnailPath)
        val isExternal = carVehicle?.isExternalCarImage ?: false
        // The resolved URL goes into exactly one of the two thumbnail fields, chosen by the
        // external-image flag; the other field is set to null.
        item.thumbnailUrl = if (isExternal) null else thumbnailPath
        item.externalThumbnailUrl = if (isExternal) thumbnailPath else null
    }
}
