/*
 * True only when the celebrity flag is on and its image value is non-blank.
 */
package frontdoor.header

import com.pelratra.android.common.AppConfig

val AppConfig.useCelebrityImage: Boolean
    get() = Feature_HC_FD_Celebrity() && !Feature_HC_FD_Image().isNullOrBlank()
