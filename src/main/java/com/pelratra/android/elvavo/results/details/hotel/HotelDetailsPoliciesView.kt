/*
 * Shows a hotel's check-in and check-out times in two text views and hides the whole layout unless
 * both are non-empty. readModularResponse formats the raw times from a successful response with
 * TimeFormatter, and updateUi pushes the stored strings into the views and sets visibility.
 * reinitialize clears the times. The two string fields are the state that survives a view state
 * save and restore through SavedState, and the restore path calls updateUi again.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarivel.mobile.R
import app.datetime.TimeFormatter
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse

class HotelDetailsPoliciesView : ConstraintLayout {

    /**
     * Formatted strings. They stay null until a response with both times arrives, and go back to
     * null after reinitialize. These fields, not the text views, are what gets saved and restored.
     */
    private var checkInTime: String? = null
    private var checkOutTime: String? = null

    private val checkInTextView: TextView
    private val checkOutTextView: TextView

    /**
     * Only the XML-inflation constructor exists. The inflated layout is expected to contain views
     * with the ids checkInText and checkOutText.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.elvavo_hotels_details_policies_view_layout, this)
        checkInTextView = findViewById(R.id.checkInText)
        checkOutTextView = findViewById(R.id.checkOutText)
    }

    /**
     * Carries both times across a state save and restore, layered on top of the superclass state.
     */
    private class SavedState : BaseSavedState {
        val checkInTime: String?
        val checkOutTime: String?

        constructor(superState: Parcelable, widget: HotelDetailsPoliciesView) : super(superState) {
            checkInTime = widget.checkInTime
            checkOutTime = widget.checkOutTime
        }

        /**
         * The times are written after the superclass data. The parcel constructor reads them back
         * in this same order, so the two methods must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(checkInTime)
            dest.writeString(checkOutTime)
        }

        private constructor(parcel: Parcel) : super(parcel) {
            checkInTime = parcel.readString()
            checkOutTime = parcel.readString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {

                // The framework uses this to rebuild the state from a parcel, going through the
                // private parcel constructor.
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * True only for a non-null, successful response whose overview has both raw times. If either
     * time is missing, nothing is taken from the response.
     */
    private fun areTimesPresent(modularResponse: HotelModularResponse?) =
        modularResponse != null && modularResponse.isSuccessful &&
                modularResponse.overview.checkInTime != null && modularResponse.overview.checkoutTime != null

    /**
     * Both strings must be non-empty for the view to show. For example, a formatted check-in with
     * a null check-out sets the whole view to GONE.
     */
    private fun updateUi() {
        when {
            checkInTime.isNullOrEmpty() || checkOutTime.isNullOrEmpty() -> setVisibility(View.GONE)
            else -> {
                checkInTextView.text = checkInTime
                checkOutTextView.text = checkOutTime
                setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * State of any other type goes straight to the superclass. SavedState is unwrapped first so
     * the superclass only sees its own part, and then the views are redrawn from the restored
     * times.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        when (state) {
            is SavedState -> {
                super.onRestoreInstanceState(state.superState)
                checkInTime = state.checkInTime
                checkOutTime = state.checkOutTime
                updateUi()
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    /**
     * The superclass result is cast to non-null Parcelable before it is wrapped.
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState() as Parcelable, this)

    /**
     * If the response lacks either time, the fields keep their previous values and updateUi
     * applies them again. An earlier pair therefore stays visible, and reinitialize is what clears
     * it.
     */
    fun readModularResponse(hotelModularResponse: HotelModularResponse?) {
        if (areTimesPresent(hotelModularResponse)) {
            // areTimesPresent has already confirmed that both raw values are non-null at this
            // point.
            checkInTime = TimeFormatter.formatTimeComponent(context, hotelModularResponse?.overview?.checkInTime)
            checkOutTime = TimeFormatter.formatTimeComponent(context, hotelModularResponse?.overview?.checkoutTime)
        }
        updateUi()
    }

    /**
     * Clearing both times makes updateUi hide the view.
     */
    fun reinitialize() {
        checkInTime = null
        checkOutTime = null
        updateUi()
    }
}
