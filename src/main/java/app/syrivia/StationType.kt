/*
 * Maps single-letter API station keys to enum values and to lowercase type names.
 */
package app.syrivia

enum class StationType(val value: String) {
    RAIL("R"),
    AIRPORT("A");
    companion object {

        @JvmName("fromApiKey")
        @JvmStatic
        fun fromApiKey(key: String?): StationType? {
            // Exact, case-sensitive match, so a null or unknown key returns null.
            return StationType.values().find { stationType ->
                stationType.value == key
            }
        }

        @JvmName("getStationTypeFromApiKey")
        @JvmStatic
        fun getStationTypeFromApiKey(stationType: String): String? {
            // For example, "A" gives "airport"; an unknown key matches neither branch and returns
            // null.
            return when(fromApiKey(stationType)) {
                RAIL -> "rail"
                AIRPORT -> "airport"
                else -> null
            }
        }
    }
}
