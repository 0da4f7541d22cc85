/*
 * Holds a personalized-ranking reason for a search result. Gson reads it from JSON: the category
 * key gives the event type, and the previousDate key gives the date through LocalDateTypeAdapter.
 * It is passed between Android components as a Parcelable. writeToParcel and RankingCreator must
 * keep the same field order: a presence int, then the event type's own parcel form, then the date
 * as a Serializable. EventType parcels itself, so the outer creator calls its CREATOR directly.
 */
package com.pelratra.android.elvavo.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate

data class SearchResultPersonalizedRanking(
    /**
     * What kind of event this ranking is for.
     */
    @SerializedName("category")
    val eventType: EventType?,

    /**
     * The date of the event for this ranking.
     */
    @JsonAdapter(LocalDateTypeAdapter::class)
    @SerializedName("previousDate")
    val eventDate: LocalDate?
) : Parcelable {

    /**
     * The type of event this ranking is for.
     */
    enum class EventType : Parcelable {
        @SerializedName("booked")
        PREVIOUSLY_BOOKED,
        @SerializedName("clicked")
        PREVIOUSLY_CLICKED,
        @SerializedName("saved")
        PREVIOUSLY_SAVED;

        override fun describeContents(): Int = 0

        /**
         * Only the constant name is written. Reordering constants leaves the parcel format
         * unchanged, but renaming one breaks reading parcels written before the rename.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventType> = EventTypeCreator()
        }

        class EventTypeCreator : Parcelable.Creator<EventType> {
            override fun createFromParcel(source: Parcel): EventType {
                // valueOf throws IllegalArgumentException if the name matches no constant, and the
                // !! throws if the string read is null.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<EventType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, requestBitFlags: Int) {
        // A leading 0 or 1 marks whether an event type follows, because EventType's writer has no
        // way to encode null itself. For example, a null type writes 0 then the date, while
        // PREVIOUSLY_SAVED writes 1, the name PREVIOUSLY_SAVED, then the date.
        if (eventType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eventType.writeToParcel(dest, requestBitFlags)
        }
        // writeSerializable accepts null, so a missing date needs no separate presence flag.
        dest.writeSerializable(eventDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultPersonalizedRanking> = RankingCreator()
    }

    class RankingCreator : Parcelable.Creator<SearchResultPersonalizedRanking> {
        override fun createFromParcel(source: Parcel): SearchResultPersonalizedRanking {
            // Reads mirror writeToParcel in order. A 0 flag skips the enum entirely, so the next
            // value read is the date.
            val eventType = if (source.readInt() == 0) {
                null
            } else {
                EventType.CREATOR.createFromParcel(source)
            }
            val eventDate = source.readSerializable() as LocalDate?
            return SearchResultPersonalizedRanking(
                eventType,
                eventDate
            )
        }

        override fun newArray(size: Int): Array<SearchResultPersonalizedRanking?> {
            return arrayOfNulls(size)
        }
    }
}
