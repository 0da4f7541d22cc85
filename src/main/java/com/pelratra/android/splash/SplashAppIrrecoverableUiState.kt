/*
 * Holds the integer reason for an unrecoverable splash state as a parcelable UI state.
 * writeToParcel writes only that int, and CREATOR reads one int back to rebuild it, so both sides
 * must keep the same single-field order.
 */
package com.pelratra.android.splash

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.ui.state.UiState

data class SplashAppIrrecoverableUiState(
    val reason: Int,
) : UiState,
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(reason)
    }

    companion object CREATOR : Parcelable.Creator<SplashAppIrrecoverableUiState> {
        override fun createFromParcel(parcel: Parcel): SplashAppIrrecoverableUiState {
            return SplashAppIrrecoverableUiState(parcel.readInt())
        }

        override fun newArray(size: Int): Array<SplashAppIrrecoverableUiState?> {
            return arrayOfNulls(size)
        }
    }
}
