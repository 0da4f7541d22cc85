/*
 * Turns a hotel's press pull quotes into carousel item models and a visibility flag. Only the
 * response is parcelled, so unparcelling runs the primary constructor again and rebuilds articles,
 * visible and the snap helper from it.
 */
package com.pelratra.android.elvavo.results.details.hotel.preferred

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import iris.UrlBuilder
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse

data class HotelDetailsPressCoverageViewModel(val response: HotelModularResponse?) : Parcelable {
    /**
     * Null when any link from response to pullQuotes is null, otherwise one item per quote, in
     * order. For example, two quotes where one has no logo give two items, and the second item's
     * imageUrl is null.
     */
    val articles: List<PullQuoteListItemViewModel>?
    val visible = response?.zensaRenDetails?.press?.pullQuotes.isNullOrEmpty().not()
    /**
     * Each instance gets its own helper. It is not parcelled and takes no part in data class
     * equality.
     */
    val listSnapHelper: SnapHelper = PagerSnapHelper()

    init {
        articles = response?.zensaRenDetails?.press?.pullQuotes?.map {
            PullQuoteListItemViewModel(
                    it.logo?.let { logo -> with(UrlBuilder) { logo.buildAbsoluteUrl() } },
                    it.text
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(response, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDetailsPressCoverageViewModel> = object : Parcelable.Creator<HotelDetailsPressCoverageViewModel> {
            override fun createFromParcel(source: Parcel): HotelDetailsPressCoverageViewModel {
                return HotelDetailsPressCoverageViewModel(source)
            }

            override fun newArray(size: Int): Array<HotelDetailsPressCoverageViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(source: Parcel) : this(
            source.readParcelable<HotelModularResponse>(HotelDetailsPressCoverageViewModel::class.java.classLoader)
    )
}
