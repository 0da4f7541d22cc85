/*
 * Holds an image resource id and a description for one cashback onboarding card, usable as an
 * adapter item and passable through a Parcel. writeToParcel writes the id and then the text, and
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.pelratra.android.cashback

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.drarivel.mobile.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

data class CashbackOnboardingCardViewModel(val imageResId: Int, val description: CharSequence) : AdapterItem, Parcelable {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.cashback_onboarding_card, 88)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageResId)
        // TextUtils.writeToParcel is used because description is a CharSequence that may carry
        // spans, not a plain String.
        TextUtils.writeToParcel(description, dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CashbackOnboardingCardViewModel> = object : Parcelable.Creator<CashbackOnboardingCardViewModel> {
            override fun createFromParcel(source: Parcel): CashbackOnboardingCardViewModel {
                val imageResId = source.readInt()
                val description = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                return CashbackOnboardingCardViewModel(imageResId, description)
            }

            override fun newArray(size: Int): Array<CashbackOnboardingCardViewModel?> = arrayOfNulls(size)
        }

    }
}
