package com.pelratra.android.elvavo.model.hotel.modular

import androidx.annotation.DrawableRes
import app.search.amenities.getIconRes
import com.pelratra.android.search.details.stays.modular.model.Amenity

/**
 * The drawable of an amenity's icon key, by the same mapping the stay details amenities use; an unknown key gets the
 * generic check icon.
 */
class AmenityIcon private constructor(@DrawableRes val icon: Int) {

    companion object {
        @JvmStatic
        fun fromApiKey(key: String?): AmenityIcon = AmenityIcon(Amenity(icon = key).getIconRes())
    }
}
