package com.pelratra.android.web.k4b.cart

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.web.k4b.cart.models.CartFailurePayload
import checkout.TripCheckoutData
import org.koin.core.component.KoinComponent

/**
 * Handles the JavaScript integration in the Cart web flow, calls JavaScript user interactions into our native code.
 */
class CartJsBridge(private val listener: CartEventListener, private val applicationSettings: AppPreferences) : KoinComponent {

    /**
     * Method to trigger when the callbacks should be handled
     * @param view where to set the "window.KAndroid" attribute used in JavaScript
     */
    @SuppressLint("AddJavascriptInterface")
    fun init(view: WebView) {
        // With the preference off, the page sees no KAndroid object and no listener callback can
        // fire.
        if (applicationSettings.isPwCCartEnabled()) {
            view.addJavascriptInterface(CartJsInterface(), JS_OBJECT_NAME)
        }
    }

    interface CartEventListener {
        fun onGoToTripButtonClicked(tripData: TripCheckoutData)
        fun onCartCheckoutError(error: CartFailurePayload)
        fun onParsingError()
    }

    private inner class CartJsInterface {
        /**
         * Handles the CartFailurePayload parsed and sends it to the expected listener
         */
        @JavascriptInterface
        fun cartCheckoutErrorHandler(error: String) {
            try {
                // Only JsonSyntaxException is caught. Other exceptions are not handled here.
                val cartFailurePayload = Gson().fromJson(
                        error,
                        CartFailurePayload::class.java)
                listener.onCartCheckoutError(cartFailurePayload)
            } catch (e: JsonSyntaxException) {
                // The raw string is logged so the failing payload can be inspected.
                AppLog.errorWithExtras(throwable = e) {
                    addExtra(
                            "cartCheckoutErrorHandler", error)
                }
                listener.onParsingError()
            }
        }

        /**
         * Handles the TripCheckoutData parsed and sends it to the expected listener
         */
        @JavascriptInterface
        fun viewTripHandler(tripUrl: String) {
            try {
                // The argument is parsed as a JSON TripCheckoutData object, not used as a URL.
                val tripCheckoutData = Gson().fromJson(
                        tripUrl,
                        TripCheckoutData::class.java)
                listener.onGoToTripButtonClicked(tripCheckoutData)
            } catch (e: JsonSyntaxException) {
                AppLog.errorWithExtras(throwable = e) { addExtra("tripCheckout", tripUrl) }
                listener.onParsingError()
            }

        }


    }

    companion object {
        private const val JS_OBJECT_NAME = "KAndroid"
        const val TAG = "WebSelectRoomTrigger"
    }

}
