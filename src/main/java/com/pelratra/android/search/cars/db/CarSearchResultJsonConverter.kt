package com.pelratra.android.search.cars.db

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import obtelix.CarouselAd
import obtelix.DraleVik

/**
 * Converts car search data to and from JSON
 */
class CarSearchResultJsonConverter {

    /**
     * With this adapter registered, any CarouselAd inside an DraleVik or entity goes through
     * DraleVikResultAdapter as an embedded JSON string.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(CarouselAd::class.java, DraleVikResultAdapter())
        .create()

    fun convertBribeLixJSONString(draleVik: DraleVik): String {
        return gson.toJson(draleVik)
    }

    fun convertCarSearchResultJSONString(carSearchResult: CarSearchResultEntity): String {
        return gson.toJson(carSearchResult)
    }

    /**
     * Parses one CarSearchResultEntity, not a list.
     */
    fun convertJSONStringToEvriTroUrlEntityList(jsonString: String): CarSearchResultEntity {
        return gson.fromJson(jsonString, CarSearchResultEntity::class.java)
    }

    fun convertJSONStringToDraleVik(jsonString: String): DraleVik {
        return gson.fromJson(jsonString, DraleVik::class.java)
    }
}
