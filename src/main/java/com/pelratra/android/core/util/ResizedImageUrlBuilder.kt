package com.pelratra.android.core.util

import com.pelratra.android.preferences.SettingsReader
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Rewrites image URLs into the form "/rimg/<path>?<params>" and resolves them through
 * SettingsReader.getServerImageUrl.
 */
class ResizedImageUrlBuilder(private val coreSettings: SettingsReader) : ImageUrlBuilder {
    companion object {
        // Groups:
        // 1 = http(s)://host-name
        // 2 = base resource path
        // 3 = query string (excluding the question mark)
        private val URL_REGEX = Regex("(http(?:s)?\\x3A\\x2F\\x2F[^\\x2F\\x3F]+)?(?:[\\x2F]?rimg)?\\x2F?([^\\x3F]+)(?:\\x3F(.+))?")
        /**
         * Group 1 (host) is never read, so the original host is dropped and the server base comes
         * from settings.
         */
        private const val URL_REGEX_GROUP_PATH = 2
        private const val URL_REGEX_GROUP_PARAMETERS = 3

        // Groups:
        // 1 = name
        // 2 = value
        private val PARAMETERS_REGEX = Regex("([^\\x3D]+)\\x3D(.+)")
        private const val PARAMETERS_REGEX_GROUP_NAME = 1

        private const val QUERY_PARAMETER_WIDTH = "width"
        private const val QUERY_PARAMETER_HEIGHT = "height"
        private const val QUERY_PARAMETER_CROP = "crop"
        private const val QUERY_PARAMETER_BLUR = "blur"

        /**
         * These include the leading '?' or '&', so a removal also drops that separator; for
         * example, "a?x=1&width=50" becomes "a?x=1".
         */
        private val WIDTH_WITH_PARAMETER_REGEX = Pattern.compile("(&|\\?)width=\\d+")
        private val HEIGHT_WITH_PARAMETER_REGEX = Pattern.compile("(&|\\?)height=\\d+")
        /**
         * The lookbehind matches only the digits, so a replacement keeps "width=": "width=50" with
         * 300 becomes "width=300".
         */
        private val WIDTH_REGEX = Pattern.compile("(?<=width=)\\d+")
        private val HEIGHT_REGEX = Pattern.compile("(?<=height=)\\d+")

        private const val RIMG = "/rimg"

        private const val CHAR_PARAM_START = '?'
        private const val CHAR_DELIM = '&'
        private const val CHAR_EQUAL = '='
    }

    override fun getImageResizeUrl(imagePath: String?, width: Int, height: Int, isCropRequired: Boolean): String? {
        // A blur level of 0 adds no blur parameter.
        return getImageResizeUrl(imagePath, width, height, isCropRequired, 0)
    }

    override fun getImageResizeUrl(imagePath: String?, width: Int, height: Int, isCropRequired: Boolean, blurLevel: Int): String? {
        var updatedFullResolutionUrl = imagePath
        // The legacy prefix is stripped only when the path starts with it.
        val prefix = "/h/run/api/image?url="
        if (updatedFullResolutionUrl.orEmpty().startsWith(prefix)) {
            updatedFullResolutionUrl = removeLegacyPart(updatedFullResolutionUrl)
        }

        // This runs after stripping, so a path made only of the legacy prefix also returns null.
        if (updatedFullResolutionUrl.isNullOrEmpty()) {
            return null
        }

        val urlMatchResult = URL_REGEX.matchEntire(updatedFullResolutionUrl)

        return when {
            // With no positive dimension, or a path the pattern can't match, the URL goes to
            // settings unchanged and without the /rimg prefix.
            width <= 0 && height <= 0 ||
                urlMatchResult == null -> {
                coreSettings.getServerImageUrl(updatedFullResolutionUrl)
            }

            else -> {
                val path = urlMatchResult.groupValues[URL_REGEX_GROUP_PATH]
                // groupValues gives "" for an optional group that didn't match, so a URL without a
                // query still works.
                val parameters = urlMatchResult.groupValues[URL_REGEX_GROUP_PARAMETERS]

                val resizedPath = recomposePath(
                    path,
                    processUrlParameters(
                        parameters,
                        width,
                        height,
                        isCropRequired,
                        blurLevel
                    )
                )

                return coreSettings.getServerImageUrl("$RIMG/$resizedPath")
            }
        }
    }

    /**
     * The caller always passes a string, never null. An empty query splits into one blank entry,
     * which is then dropped.
     */
    private fun processUrlParameters(parametersPart: String?, imageWidth: Int, imageHeight: Int, isCropRequired: Boolean, blurLevel: Int): List<String> {
        var updatedParameters: List<String>? = null

        if (parametersPart != null) {
            updatedParameters = parametersPart.split(CHAR_DELIM)

            if (updatedParameters != null && (imageWidth > 0 || imageHeight > 0)) {
                val parametersWithoutUrlChanges = ArrayList<String>()

                for (currentParameter in updatedParameters) {
                    val matchResult = PARAMETERS_REGEX.matchEntire(currentParameter)

                    val addParameter = when {
                        matchResult == null -> {
                            // An entry that isn't name=value is kept unless it is blank, for
                            // example a bare "foo".
                            !currentParameter.isBlank()
                        }
                        else -> {
                            val name = matchResult.groupValues[PARAMETERS_REGEX_GROUP_NAME]

                            // Width and height are dropped only when a positive replacement is
                            // coming. Crop is always dropped and is re-added only on request. For
                            // example, "width=50&height=80&crop=true" with width 200, height 0 and
                            // no crop becomes "height=80&width=200".
                            !((imageWidth > 0 && QUERY_PARAMETER_WIDTH == name) ||
                                (imageHeight > 0 && QUERY_PARAMETER_HEIGHT == name) ||
                                QUERY_PARAMETER_CROP == name)
                        }
                    }
                    if (addParameter) {
                        parametersWithoutUrlChanges.add(currentParameter)
                    }
                }

                updatedParameters = parametersWithoutUrlChanges.toMutableList()

                // New parameters follow the kept ones, in the order width, height, crop, blur.
                if (imageWidth > 0) {
                    addImageWidthParam(updatedParameters, imageWidth)
                }

                if (imageHeight > 0) {
                    addImageHeightParam(updatedParameters, imageHeight)
                }

                if (isCropRequired) {
                    addCropParam(updatedParameters)
                }

                if (blurLevel > 0) {
                    addBlurParam(updatedParameters, blurLevel)
                }
            }
        }

        return updatedParameters ?: emptyList()
    }

    private fun addImageWidthParam(params: MutableList<String>, imageWidth: Int) {
        params.add("$QUERY_PARAMETER_WIDTH$CHAR_EQUAL$imageWidth")
    }

    private fun addImageHeightParam(params: MutableList<String>, imageHeight: Int) {
        params.add("$QUERY_PARAMETER_HEIGHT$CHAR_EQUAL$imageHeight")
    }

    private fun addCropParam(params: MutableList<String>) {
        params.add("$QUERY_PARAMETER_CROP$CHAR_EQUAL${true}")
    }

    private fun addBlurParam(params: MutableList<String>, blurLevel: Int) {
        params.add("$QUERY_PARAMETER_BLUR$CHAR_EQUAL$blurLevel")
    }

    private fun recomposePath(pathPart: String, parameters: List<String>): String {
        var updatedPath = pathPart
        if (parameters.isNotEmpty()) {
            updatedPath += CHAR_PARAM_START
            // The path is the join prefix: "a.jpg" with ["x=1","width=200"] gives
            // "a.jpg?x=1&width=200".
            updatedPath = parameters.joinToString(CHAR_DELIM.toString(), updatedPath)
        }
        return updatedPath
    }

    /**
     * Removes the legacy image endpoint prefix "/h/run/api/image?url=" if it exists
     * and replaces every '&' with '?'.
     *
     * @param imagePath A full-sized image url.
     * @return A new image url without the legacy part.
     */
    private fun removeLegacyPart(imagePath: String?): String? {
        // Every '&' becomes '?', so "/h/run/api/image?url=/a.jpg&width=5" gives "/a.jpg?width=5".
        var substring: String? = null
        val stringToReplace = "/h/run/api/image?url="
        if (imagePath != null) {
            substring = imagePath.replace(stringToReplace, "")
            if (substring != null) {
                substring = substring.replace(CHAR_DELIM, CHAR_PARAM_START)
            }
        }
        return substring
    }

    /**
     * Removes the 'width=xx' and 'height=yy' params from the provided image url.
     *
     * @param path A full-sized image url.
     * @return A new image url without the width/height params
     */
    override fun pathRemovingWidthAndHeight(path: String?): String? {
        // Returns null only for null input. The replacement runs on every path, so any '&' becomes
        // '?' first.
        val imageFullWidthUrl: String? = removeLegacyPart(path)
        if (imageFullWidthUrl == null) {
            return null
        }

        var result: String = imageFullWidthUrl

        var matcher: Matcher = WIDTH_WITH_PARAMETER_REGEX.matcher(result)
        if (matcher.find()) {
            val prefixRegex =
                WIDTH_WITH_PARAMETER_REGEX.pattern()
            // Replaces every occurrence, not just the one found.
            result = Regex(prefixRegex).replace(result, "")
        }

        matcher = HEIGHT_WITH_PARAMETER_REGEX.matcher(result)
        if (matcher.find()) {
            val prefixRegex =
                HEIGHT_WITH_PARAMETER_REGEX.pattern()
            result = Regex(prefixRegex).replace(result, "")
        }
        return result
    }

    /**
     * Replaces or adds the 'width' param to the provided 'path', clears the 'height' value
     * and appends 'crop=true'.
     *
     * @param path A full-sized image url.
     * @param width     The image width in pixels.
     * @return In case the 'path':
     * -- Has the 'width' param: We replace it's value by the provided 'width'.
     * -- Has no 'width' param. We add it at the end of the url, prefixed with the rimg path.
     */
    override fun pathReplacingWidthAndCrop(path: String?, width: Int): String? {
        val fullWidthUrl: String? = removeLegacyPart(path)
        return fullWidthUrl?.let { url ->
            var result = url
            val matcher = WIDTH_REGEX.matcher(url)
            if (matcher.find()) {
                val regex = WIDTH_REGEX.pattern()
                result = Regex(regex).replace(result, width.toString())
            } else {
                // When width is absent, the URL gets the /rimg prefix and width is appended as a query parameter.
                result = appendQueryParameter("$RIMG$result", QUERY_PARAMETER_WIDTH, width)
            }

            val heightMatcher = HEIGHT_REGEX.matcher(result)
            if (heightMatcher.find()) {
                val regex = HEIGHT_REGEX.pattern()
                result = Regex(regex).replace(result, "")
            }

            "$result$CHAR_DELIM$QUERY_PARAMETER_CROP$CHAR_EQUAL${true}"
        }
    }

    /**
     * Replaces or adds the 'width' and 'height' param to the provided 'path', considering
     * that it may not have any other param in the url.
     * @param path A full-sized image url.
     * @param width     The image width in pixels.
     * @param height    The image height in pixels.
     * @return In case the 'path':
     * -- Has the 'width/height' params: We replace their value by the provided 'width/height'.
     * -- Has no 'width/height params. We add them at the end of the url (maybe after a question mark).
     */
    override fun pathReplacingWidthAndHeight(path: String?, width: Int, height: Int): String? {
        val fullWidthUrl: String? = removeLegacyPart(path)
        if (fullWidthUrl == null) {
            return null
        }
        var result: String = fullWidthUrl
        // Stays true once the width branch has added /rimg, so /rimg is prefixed at most once.
        var addingQueryParameter = true
        var matcher: Matcher = WIDTH_REGEX.matcher(result)
        if (matcher.find()) {
            val prefixRegex = WIDTH_REGEX.pattern()
            result = Regex(prefixRegex).replace(result, width.toString())
            addingQueryParameter = false
        } else {
            result = appendQueryParameter("$RIMG$result", QUERY_PARAMETER_WIDTH, width)
        }
        matcher = HEIGHT_REGEX.matcher(result)
        if (matcher.find()) {
            val prefixRegex = HEIGHT_REGEX.pattern()
            // When height is present, only its digits are replaced, and no further /rimg prefix is
            // added.
            return Regex(prefixRegex).replace(result, height.toString())
        } else {
            // For example, "/a.jpg" with 200x100 gives "/rimg/a.jpg?width=200&height=100".
            result =
                appendQueryParameter(
                    if (addingQueryParameter) result else "$RIMG$result",
                    QUERY_PARAMETER_HEIGHT,
                    height
                )
            return result
        }
    }

    private fun appendQueryParameter(target: String, key: String, value: Any): String {
        // Starts the query with '?' if there is none, else appends with '&': "a?x=1" plus width 5
        // gives "a?x=1&width=5".
        return target + (if (target.contains('?')) CHAR_DELIM else CHAR_PARAM_START) + key + CHAR_EQUAL + value
    }
}
