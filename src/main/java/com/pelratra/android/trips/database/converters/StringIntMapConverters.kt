/*
 * Room converters that store a String-to-Int map as a JSON column, creating a new Gson for each
 * call. A null map becomes a null column.
 */
package com.pelratra.android.trips.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object StringIntMapConverters {
    @JvmStatic
    @TypeConverter
    fun fromStringIntMap(source: Map<String, Int>?): String? = source?.let {
        Gson().toJson(source)
    }

    @JvmStatic
    @TypeConverter
    fun toStringIntMap(source: String?): Map<String, Int>? = Gson().fromJson<HashMap<String, Int>?>(
        source, object : TypeToken<HashMap<String, Int>?>() {}.type
    )
}
