/*
 * Holds one article for a hotel's modular content. Gson fills it from the JSON keys named in the
 * SerializedName annotations, and Android passes it between components as a Parcelable.
 * writeToParcel writes the nine fields in a fixed order and HotelModularArticleCreator reads them
 * back in that same order, so the two must change together. The author is written inline after a
 * presence flag instead of as its own parcelable entry.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

/**
 * Several properties differ from their JSON keys; for example, localizedText maps to text and
 * localizedMonthYear to monthYear. Renaming a JSON key therefore means editing the annotation, not
 * the property.
 */
data class HotelModularArticle(
        @SerializedName("localizedText") val text: String? = null,
        @SerializedName("logo") val logo: IrisUrl? = null,
        @SerializedName("logoAttribution") val logoAttribution: String? = null,
        @SerializedName("stars") val stars: String? = null,
        @SerializedName("source") val source: IrisUrl? = null,
        @SerializedName("author") val author: HotelModularArticlesAuthor? = null,
        @SerializedName("localizedMonthYear") val monthYear: String? = null,
        @SerializedName("image") val image: IrisUrl? = null,
        @SerializedName("imageAttribution") val imageAttribution: String? = null
): Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HotelModularArticle> = HotelModularArticleCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text)
            // writeParcelable also records the class name, which is why the read side supplies a
            // class loader.
            writeParcelable(logo, flags)
            writeString(logoAttribution)
            writeString(stars)
            writeParcelable(source, flags)
            // The 0 or 1 written first tells the reader whether author fields follow, because
            // author.writeToParcel on its own cannot encode null.
            if (author == null) {
                writeInt(0)
            } else {
                writeInt(1)
                author.writeToParcel(this, flags)
            }
            writeString(monthYear)
            writeParcelable(image, flags)
            writeString(imageAttribution)
        }
    }

    class HotelModularArticleCreator : Parcelable.Creator<HotelModularArticle> {
        override fun createFromParcel(parcel: Parcel): HotelModularArticle {
            // Kotlin evaluates these arguments from left to right, which keeps each read aligned
            // with its matching write.
            return HotelModularArticle(
                    parcel.readString(),
                    parcel.readParcelable<IrisUrl>(HotelModularArticle::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable<IrisUrl>(HotelModularArticle::class.java.classLoader),
                    // a zero flag marks a missing author
                    if (parcel.readInt() == 0) null else HotelModularArticlesAuthor.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readParcelable<IrisUrl>(HotelModularArticle::class.java.classLoader),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelModularArticle?> {
            return arrayOfNulls(size)
        }
    }
}
