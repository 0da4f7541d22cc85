/*
 * Combines a passenger type with an optional server-supplied FlightsPTCRange config. Server values
 * are preferred, with a fallback to the enum defaults and the PassengerTypeLabel string resources.
 * matches accepts either the default value or a numeric age inside the server range. The object is
 * written to a Parcel as the type name followed by the config, and CREATOR reads them back in that
 * same order.
 */
package com.pelratra.android.search.flight.data.model.ptc.serverproperties

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.server.model.business.FlightsPTCRange
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeLabel

class PTCRange : AbstractPTCRange {

    val type: PassengerTypeCode

    /**
     * May be null, and every reader checks for that; without it, only enum defaults and resources
     * are used.
     */
    private val typeConfig: FlightsPTCRange?

    private val description: PassengerTypeLabel
        get() = PassengerTypeLabel.findByType(type)

    constructor(type: PassengerTypeCode, typeConfig: FlightsPTCRange?) {
        this.type = type
        this.typeConfig = typeConfig
    }

    /**
     * A non-null server default wins. Otherwise the enum default is used, for example "adults" for
     * ADULTS.
     */
    fun defaultValue(): String {
        return typeConfig?.defaultValue ?: type.defaultValue
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A non-empty server description is parsed as HTML. An empty or missing one falls back to the
     * age-scope string resource.
     */
    override fun description(context: Context): CharSequence {
        return typeConfig?.description?.takeIf { it.length > 0 }?.let { StringUtils.fromHtml(it) }
            ?: context.getString(description.ageScopeStringRes)
    }

    val ageRange: IntRange?
        get() = typeConfig?.getRange()

    override fun label(context: Context): CharSequence {
        // An empty or null server label falls back to the label resource. Unlike the description,
        // the server label is returned as plain text with no HTML parsing.
        return typeConfig?.label?.orEmpty()?.takeIf { it.length > 0 } ?: context.getString(description.labelStringRes)
    }

    /**
     * Returns true when value equals defaultValue(). Otherwise value must parse as an integer
     * inside the server range. Without config only the default matches: CHILDREN accepts "11", but
     * "10" fails because the range is null.
     */
    fun matches(value: String): Boolean {
        var valid = false
        if (defaultValue() == value) {
            valid = true
        } else {
            val age = value.toIntOrNull()
            val range: IntRange? = typeConfig?.getRange()
            if (age != null && range != null) {
                valid = range.contains(age)
            }
        }
        return valid
    }

    /**
     * The write order must match createFromParcel: name first, then config.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeParcelable(typeConfig, flags)
    }

    companion object {

        /**
         * TOTAL_MAXIMUM_MAJORS and TOTAL_MAXIMUM_MINORS equal the per-type maximums 9 and 7 in
         * PassengerTypeCode.
         */
        const val TOTAL_MINIMUM = 1

        const val TOTAL_MAXIMUM = 16

        const val TOTAL_MAXIMUM_MAJORS = 9

        const val TOTAL_MAXIMUM_MINORS = 7

        @JvmField
        val CREATOR: Parcelable.Creator<PTCRange> = object : Parcelable.Creator<PTCRange> {
            // valueOf throws if the stored name is not a constant. The config may come back null,
            // which the constructor accepts.
            override fun createFromParcel(`in`: Parcel): PTCRange {
                return PTCRange(
                    PassengerTypeCode.valueOf(`in`.readString()!!),
                    `in`.readParcelable(PTCRange::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<PTCRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
