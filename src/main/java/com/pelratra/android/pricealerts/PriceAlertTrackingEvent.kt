/*
 * Lists price-alert interactions and outcomes, each paired with a string resource message:
 * tracking start and stop, their failures, per-type save results, removal dialogs, buttons and
 * removal successes.
 */
package com.pelratra.android.pricealerts

import androidx.annotation.StringRes
import com.pelratra.android.AppResources

/**
 * This list represents any event that might start/stop tracking a price, or a price alert related interaction
 */
enum class PriceAlertTrackingEvent(@StringRes val message: Int) {
    /**
     * SAVED and REMOVED each have an _ERROR counterpart with its own message.
     */
    SAVED(AppResources.string.PRICE_ALERTS_TRACKING_PRICES_STARTED_SUCCESS),
    REMOVED(AppResources.string.PRICE_ALERTS_TRACKING_REMOVED),
    SAVED_ERROR(AppResources.string.PRICE_ALERTS_TRACKING_PRICES_STARTED_ERROR),
    REMOVED_ERROR(AppResources.string.PRICE_ALERTS_TRACKING_REMOVE_ERROR),
    /**
     * Each per-type save entry carries its own message, unlike the generic SAVED.
     */
    SAVED_FLIGHT_RESULT(AppResources.string.PRICE_ALERTS_TRACKING_FLIGHT_RESULT_STARTED_SUCCESS),
    SAVED_PROPERTY_RESULT(AppResources.string.PRICE_ALERTS_TRACKING_STAY_RESULT_STARTED_SUCCESS),
    SAVED_CAR_RESULT(AppResources.string.PRICE_ALERTS_TRACKING_CAR_RESULT_STARTED_SUCCESS),
    SAVED_ITEM_RESULT(AppResources.string.PRICE_ALERTS_TRACKING_ITEM_RESULT_STARTED_SUCCESS),
    GROUND_TRANSFER_RESULT(AppResources.string.PRICE_ALERTS_TRACKING_GT_RESULT_STARTED_SUCCESS),
    /**
     * All seven removal-dialog entries share one string, so the message alone cannot tell them
     * apart; compare the enum constants instead.
     */
    REMOVE_CONFIRMATION_DIALOG(AppResources.string.PRICE_ALERTS_TRACKING_REMOVE),
    REMOVE_HOTEL_CONFIRMATION_DIALOG(AppResources.string.PRICE_ALERTS_TRACKING_REMOVE),
    REMOVE_FLIGHT_CONFIRMATION_DIALOG(AppResources.string.PRICE_ALERTS_TRACKING_REMOVE),
    REMOVE_TRAIN_CONFIRMATION_DIALOG(AppResources.string.PRICE_ALERTS_TRACKING_REMOVE),
    REMOVE_CAR_CONFIRMATION_DIALOG(AppResources.string.PRICE_ALERTS_TRACKING_REMOVE),
    REMOVE_TRANSFER_CONFIRMATION_DIALOG(AppResources.string.PRICE_ALERTS_TRACKING_REMOVE),
    REMOVE_SEARCH_CONFIRMATION_DIALOG(AppResources.string.PRICE_ALERTS_TRACKING_REMOVE),
    ADD_ALERT_BUTTON(AppResources.string.PRICE_ALERTS_CREATE_ALERT_BUTTON),
    /**
     * These two button entries use accessibility strings rather than price-alert strings.
     */
    SAVE_RESULT_BUTTON(AppResources.string.ACCESSIBILITY_SAVE_RESULT),
    REMOVE_SAVED_RESULT_BUTTON(AppResources.string.ACCESSIBILITY_REMOVE_SAVED_RESULT),
    /**
     * The removal successes reuse save-to-trips strings.
     */
    REMOVE_CAR_SUCCESS(AppResources.string.SAVE_TO_TRIPS_CAR_REMOVE_SUCCESS),
    REMOVE_PROPERTY_SUCCESS(AppResources.string.SAVE_TO_TRIPS_PROPERTY_REMOVE_SUCCESS),
    REMOVE_FLIGHT_SUCCESS(AppResources.string.SAVE_TO_TRIPS_FLIGHT_REMOVE_SUCCESS);
}
