/*
 * Reports whether a string parses as a JSON object using org.json; an empty string or any parsing
 * exception gives false.
 */
package credentials

import org.json.JSONObject

internal class JsonValidator {

    internal companion object {

        fun isValidJson(jsonString: String): Boolean {
            if (jsonString.isEmpty()) {
                return false
            }
            return try {
                // Only a top-level object passes; an array such as "[1]" throws and yields false.
                JSONObject(jsonString)
                true
            } catch (ex: Exception) {
                false
            }
        }
    }
}
