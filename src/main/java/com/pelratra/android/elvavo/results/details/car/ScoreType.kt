/*
 * Lists the three kinds a ScoreDetail score can take: negative, positive or default.
 */
package com.pelratra.android.elvavo.results.details.car

enum class ScoreType {
    NEGATIVE,
    POSITIVE,
    DEFAULT
}
