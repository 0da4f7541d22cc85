/*
 * Builds the badge that names a hotel result's property type. The public constructor looks up a
 * title in the server config's stays property types by filterKey and passes it to the private
 * constructor, which decides visibility. The badge shows only when the app config flag is on, a
 * title was found and the type is not "hotel". When no title is found, the title is an empty
 * string.
 */
package com.pelratra.android.elvavo.results.list.hotel.viewmodel

import android.view.View
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.server.model.business.StaysConfigPropertyType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.server.ServerConfigProvider

class HotelPropertyTypeBadge(
    val visibility: Int = View.GONE,
    val title: String? = null,
) {

    /**
     * A null type skips the lookup, and the first entry with a matching filterKey supplies the
     * title.
     */
    constructor(propertyType: String?) : this(
        propertyType,
        propertyType?.let { type -> listPropertyTypes().find { it.filterKey == type }?.title },
    )

    private constructor(
        propertyType: String?,
        title: String?,
    ) : this(
        visibility = if (isPropertyTypeBadgeVisible() && title != null && propertyType != PROPERTY_TYPE_HOTEL)
            View.VISIBLE else View.GONE,
        title = title.orEmpty(),
    )

    companion object : KoinComponent {
        private const val PROPERTY_TYPE_HOTEL = "hotel"

        private fun isPropertyTypeBadgeVisible() = get<AppConfig>().Feature_Hrp_Property_Type_Badge()

        private fun listPropertyTypes(): List<StaysConfigPropertyType> =
            get<ServerConfigProvider>().serverConfig().stays.propertyTypes
    }
}
