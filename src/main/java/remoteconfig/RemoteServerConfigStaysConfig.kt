package remoteconfig

import com.google.gson.annotations.SerializedName

data class StaysConfig2(

        @field:SerializedName("maxGuestsPerRoom")
        val maxGuestsPerRoom: Int = DEFAULT_MAX_GUESTS_PER_ROOM
) {
    companion object {
        /**
         * Applies when the JSON omits maxGuestsPerRoom, so {} yields 4.
         */
        const val DEFAULT_MAX_GUESTS_PER_ROOM = 4
    }
}
