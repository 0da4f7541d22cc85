package com.pelratra.android.elvavo.results.list.hotel

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.R
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.trips.TripDetailsIntentFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences

/**
 * An enum of the different price alert Snackbars we show to the user.
 *
 * @param priceAlertMessage Provides the string resource of the message.
 */
internal enum class PriceAlertSnackbar(private val priceAlertMessage: PriceAlertTrackingEvent) : KoinComponent {
    SAVE_PROPERTY_OK(PriceAlertTrackingEvent.SAVED_PROPERTY_RESULT),
    FORGET_PROPERTY_RESULT_OK(PriceAlertTrackingEvent.REMOVE_PROPERTY_SUCCESS),
    FORGET_OK(PriceAlertTrackingEvent.REMOVED),
    ;

    /**
     * Resolved through Koin on first use and shared by every call on this constant.
     */
    private val applicationSettings: AppPreferences by inject()

    /**
     * Displays the snackbar message.
     *
     * @param viewRoot The root of the layout to show the snackbar in.
     */
    fun show(viewRoot: View?) {
        // A null root shows nothing at all.
        if (viewRoot != null) {
            Snackbar.make(viewRoot, priceAlertMessage.message, applicationSettings.getShortSnackbarTime()).show()
        }
    }

    /**
     * Displays the snackbar message.
     *
     * @param viewRoot The root of the layout to show the snackbar in.
     * @param tripName Trip name to insert in @priceAlertMessage.
     * @param tripId Trip ID for change trip action
     * @param changeAction Lambda for change trip snackbar action
     */
    fun show(viewRoot: View?, tripName: String?, tripId: String?, changeAction: (() -> Unit)? = null) {
        // Without a view, trip name or trip ID, this falls back to the plain message with no trip
        // text and no action.
        if (viewRoot == null || tripName.isNullOrEmpty() || tripId.isNullOrEmpty()) {
            show(viewRoot)
            return
        }

        // The message resource takes the trip name as its format argument.
        val message = viewRoot.context.getString(priceAlertMessage.message, tripName)

        // The trip name is bolded inside the formatted message. The long duration gives time to
        // reach the optional action.
        val snackbar = Snackbar
            .make(
                viewRoot,
                SpanTextUtils.makeSubstringBold(message, tripName),
                applicationSettings.getLongSnackbarTime(),
            )

        // The change-trip button appears only when a lambda is supplied.
        if (changeAction != null) {
            snackbar.setAction(R.string.PRICE_ALERTS_SNACKBAR_ACTION_CHANGE_TRIP) {
                changeAction()
            }
        }

        snackbar.show()
    }

    /**
     * Displays the snackbar message.
     *
     * @param viewRoot The root of the layout to show the snackbar in.
     * @param tripName Trip name to insert in @priceAlertMessage.
     * @param tripId Trip ID for go to trip action
     * @param tripDetailsIntentBuilder Trip details intent factory for go to trip action
     */
    fun show(viewRoot: View?, tripName: String?, tripId: String?, tripDetailsIntentBuilder: TripDetailsIntentFactory) {
        if (viewRoot == null || tripName.isNullOrEmpty() || tripId.isNullOrEmpty()) {
            show(viewRoot)
            return
        }

        // Unlike the change-trip overload, this one does not bold the trip name.
        val message = viewRoot.resources.getString(priceAlertMessage.message, tripName)

        Snackbar
            .make(viewRoot, message, applicationSettings.getLongSnackbarTime())
            .setAction(R.string.PRICE_ALERTS_SNACKBAR_ACTION_GO_TO_TRIP) {
                // Opens the details for tripId using the tapped view's context.
                it.context.startActivity(
                    tripDetailsIntentBuilder.newIntent(it.context, tripId, eventIdToScroll = 0),
                )
            }
            .show()
    }
}
