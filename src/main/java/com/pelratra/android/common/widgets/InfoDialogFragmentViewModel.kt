/*
 * Holds a dialog's message, button text, optional title and optional icon for data binding, and
 * survives parceling. Only the three strings and the icon index are parceled; the drawable and
 * click callback are not, so a restored model has no icon and a no-op callback until init and
 * onButtonClicked are set again.
 */
package com.pelratra.android.common.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.getContextThemeWrapper
import com.pelratra.android.core.ui.tooling.getDrawableFromAttribute

/**
 * An iconAttributeIndex of -1 means no icon; other values index R.styleable.InfoDialogFragment.
 */
class InfoDialogFragmentViewModel(
    val message: String,
    val buttonText: String,
    val title: String = "",
    private val iconAttributeIndex: Int = -1
) : BaseObservable(), Parcelable {

    var onButtonClicked: () -> Unit = {}
    private var iconDrawable: Drawable? = null

    /**
     * The three strings and the icon attribute index are parceled. The casts hold because
     * writeToParcel writes only non-null strings in this order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(buttonText)
        parcel.writeString(title)
        parcel.writeInt(iconAttributeIndex)
    } 

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int = 0

    fun init(context: Context) {
        // Without an icon the drawable stays null, so getIconGone stays true.
        if (iconAttributeIndex != -1) {
            // The attribute is resolved under the theme referenced by R.attr.idf_style.
            val themedContext = context.getContextThemeWrapper(R.attr.idf_style)
            iconDrawable = themedContext.getDrawableFromAttribute(R.styleable.InfoDialogFragment, iconAttributeIndex)
            // data binding ids of the icon properties
            notifyPropertyChanged(20)
            notifyPropertyChanged(19)
        }
    }

    @Bindable
    fun getIconDrawable() = iconDrawable

    @Bindable
    fun getIconGone() = iconDrawable == null

    /**
     * An empty title, the default, hides the title.
     */
    @Bindable
    fun getTitleGone() = title.isEmpty()

    fun buttonClicked() {
        onButtonClicked.invoke()
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<InfoDialogFragmentViewModel> {
        override fun createFromParcel(parcel: Parcel): InfoDialogFragmentViewModel {
            return InfoDialogFragmentViewModel(parcel)
        }

        override fun newArray(size: Int): Array<InfoDialogFragmentViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
