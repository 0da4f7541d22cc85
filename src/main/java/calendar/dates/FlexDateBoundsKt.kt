/*
 * Computes the earliest and latest day a flexible date covers by shifting its value by the flex
 * type's day count, and adds accessors that throw IllegalArgumentException instead of returning
 * null.
 */
@file:JvmName("FlexDateBoundsKt")

package calendar.dates

import com.pelratra.android.common.calendar.domain.FlexDate
import java.time.LocalDate

internal val FlexDate.leftBound: LocalDate?
    get() = when (flexType) {
        // One-sided types keep the value as this edge, e.g. PLUS_ONE_DAY on the 10th gives left
        // bound 10th and right bound 11th.
        FlexType.EXACT, FlexType.PLUS_ONE_DAY -> value
        else -> value?.minusDays(flexType.days)
    }

internal val FlexDate.rightBound: LocalDate?
    get() = when (flexType) {
        // MINUS_ONE_DAY on the 10th gives left bound 9th and right bound 10th.
        FlexType.EXACT, FlexType.MINUS_ONE_DAY -> value
        else -> value?.plusDays(flexType.days)
    }

internal fun FlexDate.requireValue(): LocalDate =
    value ?: throw IllegalArgumentException("value is null")

internal fun FlexDate.requireLeftBound(): LocalDate =
    leftBound ?: throw IllegalArgumentException("leftBound is null")

internal fun FlexDate.requireRightBound(): LocalDate =
    rightBound ?: throw IllegalArgumentException("rightBound is null")
