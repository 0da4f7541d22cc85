/*
 * Builds fare-family display data: a placeholder fare family from a response's flight legs, a
 * default feature list, and maps from feature types and fare attributes to color, drawable and
 * string resource IDs. getPrimaryIconId asks the fare attribute first and falls back to the
 * feature type, while the secondary icon and tint depend only on the feature type.
 * defaultAttributes needs a Context because it turns the string IDs from
 * getNoFareAttributeDescription into text. A null result from any mapper means that case has no
 * resource.
 */
@file:JvmName("FareFamilyFeaturesKt")

package com.pelratra.android.elvavo.model.flight

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelratra.android.AppResources.ColorIds
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature.FareAttribute
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature.FeatureType

/**
 * Returns null when legs is null or empty. Otherwise it returns one FareFamily built from the
 * cabin classes of every segment, with duplicates removed in first-seen order, so segment classes
 * E, E, B give the string "E, B".
 */
fun FlightDetailsResponse.createFakeFareFamilyFromLegs(): List<FareFamily>? {
    if (!legs.isNullOrEmpty()) {
        // Names every distinct cabin class found across all segments
        val cabinClasses = legs
            .flatMap { it.segments }
            .map { it.cabinClass }
            .distinct()
            .joinToString(", ")

        // The same joined string goes into both of the first two arguments, and both lists are
        // left empty.
        return listOf(FareFamily(cabinClasses, cabinClasses, emptyList(), emptyList()))
    }

    return null
}

/**
 * Walks FareAttribute.values() in declaration order, so the result follows enum order. With the
 * current description mapping it yields six features, one for each attribute except OTHER.
 */
@Suppress("MagicNumber", "MaxLineLength")
fun Context.defaultAttributes(): List<FareFamilyFeature> {
    val attributes = mutableListOf<FareFamilyFeature>()

    // Each feature uses the attribute's "no ..." description. Legroom, seat selection, change and
    // refund are EXCLUDED, and both bag types are UNKNOWN.
    for (attribute in FareAttribute.values()) {
        // The branches differ only in the FeatureType they assign. Changing one attribute's
        // default means editing only its branch.
        when (attribute) {
            FareAttribute.SEAT_SELECTION -> {
                // An attribute with no description resource is skipped, not added with empty text.
                attribute.getNoFareAttributeDescription()?.let { description ->
                    val featureType = FeatureType.EXCLUDED
                    // Resources.getString throws Resources.NotFoundException if the ID does not
                    // exist in this Context's resources.
                    val featureDescription = resources.getString(description)
                    val feature = FareFamilyFeature(featureType, featureDescription, attribute)
                    attributes.add(feature)
                }
            }
            FareAttribute.CHANGE -> {
                attribute.getNoFareAttributeDescription()?.let { description ->
                    val featureType = FeatureType.EXCLUDED
                    val featureDescription = resources.getString(description)
                    val feature = FareFamilyFeature(featureType, featureDescription, attribute)
                    attributes.add(feature)
                }
            }
            FareAttribute.REFUNDABLE -> {
                attribute.getNoFareAttributeDescription()?.let { description ->
                    val featureType = FeatureType.EXCLUDED
                    val featureDescription = resources.getString(description)
                    val feature = FareFamilyFeature(featureType, featureDescription, attribute)
                    attributes.add(feature)
                }
            }
            FareAttribute.CARRYON_BAG -> {
                attribute.getNoFareAttributeDescription()?.let { description ->
                    val featureType = FeatureType.UNKNOWN
                    val featureDescription = resources.getString(description)
                    val feature = FareFamilyFeature(featureType, featureDescription, attribute)
                    attributes.add(feature)
                }
            }
            FareAttribute.CHECKED_BAG -> {
                attribute.getNoFareAttributeDescription()?.let { description ->
                    val featureType = FeatureType.UNKNOWN
                    val featureDescription = resources.getString(description)
                    val feature = FareFamilyFeature(featureType, featureDescription, attribute)
                    attributes.add(feature)
                }
            }
            FareAttribute.LEGROOM -> {
                attribute.getNoFareAttributeDescription()?.let { description ->
                    val featureType = FeatureType.EXCLUDED
                    val featureDescription = resources.getString(description)
                    val feature = FareFamilyFeature(featureType, featureDescription, attribute)
                    attributes.add(feature)
                }
            }
            FareAttribute.OTHER -> {
                // Ignored, as there is no default description for it
            }
        }
    }

    return attributes
}

/**
 * Every branch returns a color, despite the nullable type. Only UNAVAILABLE uses brand red, and
 * EXCLUDED and UNKNOWN share the neutral color.
 */
@ColorRes
fun FeatureType.getTextColorV2(): Int? = when (this) {
    FeatureType.INCLUDED -> ColorIds.elevation_one_content
    FeatureType.EXCLUDED -> ColorIds.foreground_neutral_default
    FeatureType.EXTRA_CHARGE -> ColorIds.elevation_one_content
    FeatureType.FEE -> ColorIds.elevation_one_content
    FeatureType.UNAVAILABLE -> ColorIds.brand_red
    FeatureType.FLEXIBLE -> ColorIds.elevation_one_content
    FeatureType.UNKNOWN -> ColorIds.foreground_neutral_default
}

/**
 * Returns null for EXTRA_CHARGE, FEE and UNAVAILABLE, so those types show no icon in this style.
 */
@DrawableRes
fun FeatureType.getIconV2(): Int? = when (this) {
    FeatureType.INCLUDED -> DrawableResources.ic_check_alt2
    FeatureType.EXCLUDED -> DrawableResources.ic_brivelio_cancel
    FeatureType.FLEXIBLE -> DrawableResources.ic_brivelio_sync_alt2
    FeatureType.EXTRA_CHARGE -> null
    FeatureType.FEE -> null
    FeatureType.UNAVAILABLE -> null
    FeatureType.UNKNOWN -> DrawableResources.ic_brivelio_question
}

/**
 * Returns null for exactly the types that have no icon in getIconV2, so an icon and its tint are
 * always present or absent together.
 */
@ColorRes
fun FeatureType.getIconTintV2(): Int? = when (this) {
    FeatureType.INCLUDED -> ColorIds.foreground_positive_default
    FeatureType.EXCLUDED -> ColorIds.foreground_neutral_default
    FeatureType.FLEXIBLE -> ColorIds.foreground_positive_default
    FeatureType.EXTRA_CHARGE -> null
    FeatureType.FEE -> null
    FeatureType.UNAVAILABLE -> null
    FeatureType.UNKNOWN -> ColorIds.foreground_neutral_default
}

@DrawableRes
fun FareFamilyFeature.getPrimaryIconId(): Int? {
    // The attribute icon wins when one exists. For example, CHECKED_BAG with EXCLUDED gives
    // ic_bag_checked, LEGROOM with EXCLUDED falls through to ic_close_fdp, and LEGROOM with
    // FLEXIBLE gives null.
    fareAttribute?.primaryIconId()?.let { return it }
    return featureType?.primaryIconId()
}

@DrawableRes
fun FareAttribute.primaryIconId(): Int? = when (this) {
    FareAttribute.SEAT_SELECTION -> DrawableResources.ic_seat_selection
    FareAttribute.CARRYON_BAG -> DrawableResources.ic_bag_carryon
    FareAttribute.CHECKED_BAG -> DrawableResources.ic_bag_checked
    FareAttribute.LEGROOM -> null
    FareAttribute.CHANGE -> null
    FareAttribute.REFUNDABLE -> null
    FareAttribute.OTHER -> null
}

/**
 * UNAVAILABLE and UNKNOWN reuse the EXCLUDED icon. EXTRA_CHARGE, FEE and FLEXIBLE get no primary
 * icon.
 */
@DrawableRes
private fun FeatureType.primaryIconId(): Int? = when (this) {
    FeatureType.INCLUDED -> DrawableResources.ic_check_brivelio
    FeatureType.EXCLUDED -> DrawableResources.ic_close_fdp
    FeatureType.EXTRA_CHARGE -> null
    FeatureType.FEE -> null
    FeatureType.UNAVAILABLE -> DrawableResources.ic_close_fdp
    FeatureType.FLEXIBLE -> null
    FeatureType.UNKNOWN -> DrawableResources.ic_close_fdp
}

/**
 * Returns null when featureType is null or is FLEXIBLE or UNKNOWN.
 */
@ColorRes
fun FareFamilyFeature.getSecondaryIconTintColor(): Int? = featureType?.secondaryTintColor()

@ColorRes
private fun FeatureType.secondaryTintColor(): Int? = when (this) {
    FeatureType.INCLUDED -> ColorIds.brand_green
    FeatureType.EXCLUDED -> ColorIds.brand_red
    FeatureType.EXTRA_CHARGE -> ColorIds.brand_gray
    FeatureType.FEE -> ColorIds.brand_gray
    FeatureType.UNAVAILABLE -> ColorIds.brand_red
    FeatureType.FLEXIBLE -> null
    FeatureType.UNKNOWN -> null
}

/**
 * Returns null in the same cases as getSecondaryIconTintColor, so the secondary icon and its tint
 * always appear together.
 */
@DrawableRes
fun FareFamilyFeature.getSecondaryIconId(): Int? = featureType?.secondaryIconId()

@DrawableRes
private fun FeatureType.secondaryIconId(): Int? = when (this) {
    FeatureType.INCLUDED -> DrawableResources.ic_check_alt2
    FeatureType.EXCLUDED -> DrawableResources.ic_close_alt
    FeatureType.EXTRA_CHARGE -> DrawableResources.ic_currency_background_alt
    FeatureType.FEE -> DrawableResources.ic_currency_background_alt
    FeatureType.UNAVAILABLE -> DrawableResources.ic_close_alt
    FeatureType.FLEXIBLE -> null
    FeatureType.UNKNOWN -> null
}

/**
 * Returns null only for OTHER. Callers such as defaultAttributes treat null as "no default text".
 */
@StringRes
fun FareAttribute.getNoFareAttributeDescription(): Int? {
    return when (this) {
        FareAttribute.SEAT_SELECTION -> StringResources.FARE_ATTRIBUTE_NO_SEAT_SELECTION_NAME

        FareAttribute.CARRYON_BAG -> StringResources.FARE_ATTRIBUTE_NO_CARRY_ON_BAG_NAME
        FareAttribute.CHECKED_BAG -> StringResources.FARE_ATTRIBUTE_NO_CHECKED_BAG_NAME

        FareAttribute.LEGROOM -> StringResources.FARE_ATTRIBUTE_NO_LEGROOM_NAME
        FareAttribute.CHANGE -> StringResources.FARE_ATTRIBUTE_NO_CHANGE_FLIGHT_NAME
        FareAttribute.REFUNDABLE -> StringResources.FARE_ATTRIBUTE_NO_REFUND_NAME
        FareAttribute.OTHER -> null
    }
}
