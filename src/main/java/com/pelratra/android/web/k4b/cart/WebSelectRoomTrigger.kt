package com.pelratra.android.web.k4b.cart

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import app.preferences.AppPreferences
import org.koin.core.component.KoinComponent

/**
 * This class's purpose is to set up a listener to handle when a user has selected a room
 */
class WebSelectRoomTrigger(
        private val listener: Listener,
        private val applicationSettings: AppPreferences
) : KoinComponent {

    interface Listener {
        fun onRoomSelected(result: SelectedRoomResult)
    }

    @SuppressLint("AddJavascriptInterface")
    fun init(webView: WebView) {
        // The bridge is exposed to page scripts only while the PwC cart setting is on; otherwise
        // whiskyRoomSelected is never reachable.
        if (applicationSettings.isPwCCartEnabled) {
            webView.addJavascriptInterface(SelectRoomBridge(), JS_OBJECT_NAME)
        }
    }

    private inner class SelectRoomBridge {

        /**
         * Called by page JavaScript on a WebView thread, not the main thread, so the listener must
         * not assume the UI thread.
         */
        @JavascriptInterface
        fun whiskyRoomSelected(selectedRoom: String) {
            // A malformed JSON string or the string "null" yields no result and is not passed on
            // to the listener.
            val result: SelectedRoomResult = try {
                Gson().fromJson(selectedRoom, SelectedRoomResult::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return
            listener.onRoomSelected(result)
        }

    }

    data class SelectedRoomResult(
            @SerializedName("nativeRoomId") val nativeRoomId: String = "",
            @SerializedName("hid") val hid: String = "",
            @SerializedName("searchId") val searchId: String = ""
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in the same order CREATOR reads them; keep the two in step.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(nativeRoomId)
                writeString(hid)
                writeString(searchId)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SelectedRoomResult> = object : Parcelable.Creator<SelectedRoomResult> {
                // readString returns a nullable String; a null written field throws here and is
                // not replaced by the empty default.
                override fun createFromParcel(source: Parcel): SelectedRoomResult = SelectedRoomResult(
                        nativeRoomId = source.readString()!!,
                        hid = source.readString()!!,
                        searchId = source.readString()!!
                )

                override fun newArray(size: Int): Array<SelectedRoomResult?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val TAG = "WebSelectRoomTrigger"

        /**
         * Page scripts reach the bridge as window.KAndroid.whiskyRoomSelected, so renaming this
         * breaks the page side.
         */
        private const val JS_OBJECT_NAME = "KAndroid"

    }
}
