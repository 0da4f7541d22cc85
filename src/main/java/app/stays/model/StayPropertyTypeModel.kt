/*
 * Turns a stay's property-type key into a badge model with a title and a visibility flag, shown
 * only when the badge feature is on and the server config has a title for that key.
 */
package app.stays.model

import app.server.ServerConfigProvider
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.server.model.business.StaysConfigPropertyType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

data class StayPropertyTypeModel(val title: CharSequence = "", val isVisible: Boolean = false) {

    companion object : KoinComponent {

        private const val PROPERTY_TYPE_HOTEL = "hotel"

        fun fromPropertyTypeKey(propertyType: String?): StayPropertyTypeModel {
            // A disabled feature, a null or empty key, or the hotel type yields the hidden default
            // with an empty title.
            if (!get<AppConfig>().Feature_Hrp_Property_Type_Badge() || propertyType.isNullOrEmpty() || propertyType == PROPERTY_TYPE_HOTEL) {
                return StayPropertyTypeModel()
            }

            val propertyTypes: List<StaysConfigPropertyType> = get<ServerConfigProvider>().serverConfig().stays.propertyTypes

            // The first entry with a matching filterKey wins; no match or a null title falls back
            // to hidden.
            val currentProperty = propertyTypes.find { it.filterKey == propertyType }
            val title = currentProperty?.title

            return if (title != null) StayPropertyTypeModel(title = title, isVisible = true) else StayPropertyTypeModel()
        }
    }
}
