/*
 * An announcement card built from string and drawable resource ids, a key and an optional click
 * action, serving both as a list row and as a Parcelable. Parceling writes the four ids and the
 * key, then the action only if it survives a trial serialization. Reading rebuilds the item in
 * that same order, so an action that could not be written returns as null and the button is
 * hidden.
 */
package com.pelratra.android.featureannouncement

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable

@Keep
data class AnnouncementItem(
    @SerializedName("title")  @StringRes val title: Int,
    @SerializedName("description") @StringRes val description: Int,
    @SerializedName("image") @DrawableRes val image: Int,
    @SerializedName("buttonText") @StringRes val buttonText: Int,
    @SerializedName("key") val key: String,
    @SerializedName("action") val action:  ((Context) -> Unit)? = null
) : BaseObservable(), AdapterItem, Parcelable {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return  AdapterItem.BindingGenerator(
            R.layout.front_door_feature_announcement_item,
            58
        )
    }

    /**
     * The write order here must match the read order in createFromParcel exactly; reordering
     * either side silently swaps the integer ids.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeInt(description)
        dest.writeInt(image)
        dest.writeInt(buttonText)
        dest.writeString(key)
        dest.writeSerializable(serializableAction())
    }

    /**
     * The action when it can be serialized, otherwise null so the item is restored without it.
     */
    private fun serializableAction(): Serializable? {
        val candidate = action as? Serializable ?: return null
        return try {
            // Writes the action into a throwaway buffer as a test; a NotSerializableException from
            // a captured value is an IOException, so it reaches the catch and yields null.
            ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(candidate) }
            candidate
        } catch (e: IOException) {
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Computed once at construction, so it follows the action passed in, including a null left by
     * a parcel round trip that dropped it.
     */
    val onButtonVisibility: Boolean = action != null

    val onButtonClicked = View.OnClickListener {
        // With a null action the click does nothing; otherwise the clicked view's context is
        // handed to the action.
        action?.invoke(it.context)
    }

    companion object CREATOR : Parcelable.Creator<AnnouncementItem> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AnnouncementItem {
            return AnnouncementItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as ((Context) -> Unit)?
            )
        }

        override fun newArray(size: Int): Array<AnnouncementItem?> {
            return arrayOfNulls(size)
        }
    }
}
