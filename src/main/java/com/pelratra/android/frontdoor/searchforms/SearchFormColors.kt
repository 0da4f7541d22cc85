/*
 * Shared search form color and string resource ids, plus enum-to-label mappers and view styling
 * helpers. Each decorateSmarty helper restyles its view only when the view's context is a
 * SmartyActivity and the injected app config reports isMomondo. Otherwise it leaves the view as it
 * is. getCloseIconTint resolves white for momondo or dark mode, and black otherwise. The app
 * config and dark mode state are fetched from Koin on every call, so Koin must be started before
 * any of these helpers run.
 */
@file:JvmName("SearchFormColors")

package com.pelratra.android.frontdoor.searchforms

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.pelratra.android.AppResources
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.core.appstate.DarkModeProvider as AppDarkModeStateHolder
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.FareType
import com.pelratra.android.smarty.SmartyActivity
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType
import org.koin.java.KoinJavaComponent

/**
 * These are resource ids, not resolved colors, so a Context is needed to turn them into color
 * values, for example through ContextCompat.getColor.
 */
@ColorRes val iconColorNormal: Int = AppResources.ColorIds.elevation_one_content
const val KEYBOARD_APPEARANCE_DELAY = 600L

/**
 * This reuses iconColorNormal's resource id, so normal text and icons resolve to the same color.
 */
@ColorRes val textColorNormal: Int = iconColorNormal
@ColorRes val textColorNormalV3 = AppResources.ColorIds.foreground_input_default

@ColorRes val textColorSecondaryV3 = AppResources.ColorIds.foreground_neutral_default

@ColorRes val hintColorNormal: Int = AppResources.ColorIds.brand_text_hint
@ColorRes val hintColorNormalV3 = AppResources.ColorIds.foreground_input_placeholder

@ColorRes val colorError: Int = AppResources.ColorIds.foreground_negative_default

/**
 * The when has no else branch, so adding a CabinClassType value stops compilation until it is
 * given a label here.
 */
@StringRes
fun CabinClassType.toHumanString(): Int {
    return when (this) {
        CabinClassType.ECONOMY -> AppResources.StringIds.FLIGHTS_ECONOMY_CLASS_LABEL
        CabinClassType.PREMIUM_ECONOMY -> AppResources.StringIds.FLIGHTS_PREMIUM_CLASS_LABEL
        CabinClassType.BUSINESS -> AppResources.StringIds.FLIGHTS_BUSINESS_CLASS_LABEL
        CabinClassType.FIRST -> AppResources.StringIds.FLIGHTS_FIRST_CLASS_LABEL
    }
}

@StringRes
fun StopsFilterType.toHumanString(): Int {
    return when (this) {
        StopsFilterType.ANY -> AppResources.StringIds.FRONT_DOOR_ANY_STOPS
        StopsFilterType.ONE_STOP -> AppResources.StringIds.FRONT_DOOR_ONE_STOP_OR_NONSTOP
        StopsFilterType.NONSTOP -> AppResources.StringIds.FRONT_DOOR_NONSTOP_ONLY
    }
}

@StringRes
fun FareType.toHumanString(): Int {
    return when (this) {
        FareType.ALL_FARES -> AppResources.StringIds.FLIGHT_FILTER_ALL_FARES
        FareType.REFUNDABLE_FARES -> AppResources.StringIds.FLIGHT_FILTER_REFUNDABLE_FARES
    }
}

/**
 * The drawable replaces the whole background, and only under the SmartyActivity and momondo
 * condition.
 */
fun decorateSmartyButton(view: View) {
    if (isCheddarMomondo(view.context)) {
        view.setBackgroundResource(AppResources.DrawableIds.cheddar_smarty_sign_in_button)
    }
}

fun decorateSmartyIcon(imageView: ImageView) {
    if (isCheddarMomondo(imageView.context)) {
        ImageViewCompat.setImageTintList(imageView, AppCompatResources.getColorStateList(imageView.context, AppResources.ColorIds.brand_gray_light))
    }
}

fun decorateSmartySwitch(view: SwitchCompat) {
    if (isCheddarMomondo(view.context)) {
        view.buttonTintList = AppCompatResources.getColorStateList(view.context, AppResources.ColorIds.brand_white)
    }
}

fun decorateSmartyTextView(textView: TextView) {
    if (isCheddarMomondo(textView.context)) {
        textView.setTextColor(ContextCompat.getColor(textView.context, AppResources.ColorIds.brand_white))
    }
}

@ColorInt
fun getCloseIconTint(context: Context): Int {
    // isMomondo is checked first, so the dark mode holder is queried only when it is false. Both
    // of those branches give white.
    @ColorRes val closeIconColorResId = when {
        KoinJavaComponent.get<BuildConfigHelper>(BuildConfigHelper::class.java).isMomondo -> AppResources.ColorIds.brand_white
        KoinJavaComponent.get<AppDarkModeStateHolder>(AppDarkModeStateHolder::class.java).isDarkMode() -> AppResources.ColorIds.brand_white
        else -> AppResources.ColorIds.brand_black
    }
    return ContextCompat.getColor(context, closeIconColorResId)
}

/**
 * The type check runs first, so Koin is consulted only for SmartyActivity contexts.
 */
private fun isCheddarMomondo(context: Context): Boolean {
    return context is SmartyActivity && KoinJavaComponent.get<BuildConfigHelper>(BuildConfigHelper::class.java).isMomondo
}
