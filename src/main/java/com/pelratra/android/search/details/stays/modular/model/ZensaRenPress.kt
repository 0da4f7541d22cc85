/*
 * Groups press articles and pull quotes, both defaulting to empty lists when the JSON omits them.
 * Each list goes into the Parcel as a size followed by its items, articles before pull quotes, and
 * the creator reads them back in that order.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ZensaRenPress(
    @SerializedName("articles")
    val articles: List<Article> = emptyList(),
    @SerializedName("pullQuotes")
    val pullQuotes: List<PullQuote> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.articles.size)
        for (v in this.articles) {
            v.writeToParcel(dest, flags)
        }
        dest.writeInt(this.pullQuotes.size)
        for (v in this.pullQuotes) {
            v.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZensaRenPress> = object : Parcelable.Creator<ZensaRenPress> {
            override fun createFromParcel(parcel: Parcel): ZensaRenPress {
                // Articles are rebuilt through the creator that parcelableCreator finds for
                // Article, while pull quotes below use PullQuote.CREATOR directly. Both must
                // consume exactly what writeToParcel wrote.
                val articles = parcel.readInt().let { size ->
                    ArrayList<Article>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<Article>().createFromParcel(parcel))
                        }
                    }
                }
                // This count is read only after every article is consumed. With one article and
                // two quotes, the stream is 1, article, 2, quote, quote.
                val pullQuotes = parcel.readInt().let { size ->
                    ArrayList<PullQuote>(size).apply {
                        repeat(size) {
                            add(PullQuote.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                return ZensaRenPress(articles, pullQuotes)
            }

            override fun newArray(size: Int): Array<ZensaRenPress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
