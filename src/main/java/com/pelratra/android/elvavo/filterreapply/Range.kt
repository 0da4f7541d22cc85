/*
 * Range holds an optional minimum and maximum as strings and moves them between JSON, a
 * JobDataStore and an Android Parcel. Each form handles min before max. In JSON a null value is
 * left out by putOpt. On reading, isNull treats both a missing key and an explicit JSON null as
 * null.
 */
package com.pelratra.android.elvavo.filterreapply

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.jobs.JobDataStore
import org.json.JSONException
import org.json.JSONObject

data class  Range constructor(
        val minValue: String?,
        val maxValue: String?
) : Parcelable {

    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
            minValue = if (json.isNull(PROP_MIN_VALUE)) null else json.getString(PROP_MIN_VALUE),
            maxValue = if (json.isNull(PROP_MAX_VALUE)) null else json.getString(PROP_MAX_VALUE)
    )

    /**
     * The prefix lets several ranges share one store. For example, prefix "price" reads the keys
     * "priceminValue" and "pricemaxValue".
     */
    constructor(bundle: JobDataStore, prefix: String = "") : this(
            minValue = bundle.getString("$prefix$PROP_MIN_VALUE"),
            maxValue = bundle.getString("$prefix$PROP_MAX_VALUE")
    )

    /**
     * Uses the same prefixed keys as the JobDataStore constructor, so a value written with a given
     * prefix is read back with that prefix.
     */
    fun writeToPersistableBundle(bundle: JobDataStore, prefix: String = "") {
        bundle.putString("$prefix$PROP_MIN_VALUE", minValue)
        bundle.putString("$prefix$PROP_MAX_VALUE", maxValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel, which reads minValue first and then maxValue.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(minValue)
        dest.writeString(maxValue)
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return JSONObject().also { json ->
            json.putOpt(PROP_MIN_VALUE, minValue)
            json.putOpt(PROP_MAX_VALUE, maxValue)
        }
    }

    class RangeCreator : Parcelable.Creator<Range> {
        override fun createFromParcel(parcel: Parcel): Range = Range(
                minValue = parcel.readString(),
                maxValue = parcel.readString()
        )

        override fun newArray(size: Int): Array<Range?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Range> = RangeCreator()
        private const val PROP_MIN_VALUE = "minValue"
        private const val PROP_MAX_VALUE = "maxValue"

    }
}
