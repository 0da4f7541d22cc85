/*
 * Builds an event payload that pairs a prefilled calendar value with the selected one, and
 * serialises both to JSON with a changed flag and a selection mode. Callers give the nested
 * Builder either exact data (dates in millis, optional times and precisions) or range strings for
 * each side, then call build. For each side, build uses the exact form when both dates are set,
 * falls back to the range form, and throws if neither is complete. Build works out the changed
 * flag and the mode itself; the caller never sets them.
 */
package calendar.lannenex

import app.datetime.LocalDateTimes
import app.datetime.WeekDateUtils
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption.EXACT
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

class CalendarEventPayload(
    private val eventObject: DateSelectionMode,
    private val prefilled: CalendarDataPayload,
    private val selected: CalendarDataPayload,
    private val changed: Boolean,
    private val componentId: String? = null,
    private val searchFormType: String? = null,
) : LannenexPayload {

    /**
     * The first four keys are always written; putOpt leaves out componentId and searchFormType
     * when they are null.
     */
    override fun toJson(): JSONObject =
        JSONObject().apply {
            put(EVENT_OBJECT, eventObject.json)
            put(PREFILLED, prefilled.toJson())
            put(SELECTED, selected.toJson())
            put(CHANGED, changed)
            putOpt(COMPONENT_ID, componentId)
            putOpt(SEARCH_FORM_TYPE, searchFormType)
        }

    /**
     * Collects the prefilled and selected values, either as exact dates or as ranges,
     * and builds the payload from them.
     */
    class Builder {
        /**
         * Overwritten by every build call from the two resolved payloads; no setter touches it.
         */
        private var changed: Boolean = false
        private var isPrefilledRangeAnyTime: Boolean? = null
        private var isSelectedRangeAnyTime: Boolean? = null
        private var prefilledDateFrom: Long? = null
        private var prefilledDateTo: Long? = null
        /**
         * Precisions default to EXACT's api key, so an exact payload always carries a precision
         * pair even when no precision setter is called.
         */
        private var prefilledPrecisionFrom: String = EXACT.apiKey
        private var prefilledPrecisionTo: String = EXACT.apiKey
        private var prefilledTimeFrom: Long? = null
        private var prefilledTimeTo: Long? = null
        private var selectedDateFrom: Long? = null
        private var selectedDateTo: Long? = null
        /**
         * Only these two selected precisions decide the selection mode in build; the prefilled
         * ones never do.
         */
        private var selectedPrecisionFrom: String = EXACT.apiKey
        private var selectedPrecisionTo: String = EXACT.apiKey
        private var selectedTimeFrom: Long? = null
        private var selectedTimeTo: Long? = null
        private var prefilledRangeTo: String? = null
        private var selectedRangeTo: String? = null
        private var prefilledRangeFrom: String? = null
        private var selectedRangeFrom: String? = null
        private var componentId: String? = null
        private var searchFormType: String? = null

        fun setComponentId(componentId: String?) = apply { this.componentId = componentId }

        fun setSearchFormType(searchFormType: String) = apply { this.searchFormType = searchFormType }

        /**
         * Once both prefilled dates are set, build uses the exact form for the prefilled side even
         * if range data was also given.
         */
        fun setExactPrefilledDate(dateFrom: Long, dateTo: Long) = apply {
            prefilledDateFrom = dateFrom
            prefilledDateTo = dateTo
        }

        fun setExactPrefilledPrecision(precisionFrom: String, precisionTo: String) = apply {
            prefilledPrecisionFrom = precisionFrom
            prefilledPrecisionTo = precisionTo
        }

        /**
         * Times are optional. Without both of them, the exact payload has no time pair.
         */
        fun setExactPrefilledTime(timeFrom: Long, timeTo: Long) = apply {
            prefilledTimeFrom = timeFrom
            prefilledTimeTo = timeTo
        }

        fun setExactSelectedDate(dateFrom: Long, dateTo: Long) = apply {
            selectedDateFrom = dateFrom
            selectedDateTo = dateTo
        }

        fun setExactSelectedPrecision(precisionFrom: String, precisionTo: String) = apply {
            selectedPrecisionFrom = precisionFrom
            selectedPrecisionTo = precisionTo
        }

        fun setExactSelectedTime(timeFrom: Long, timeTo: Long) = apply {
            selectedTimeFrom = timeFrom
            selectedTimeTo = timeTo
        }

        /**
         * The argument order is rangeTo before rangeFrom. The strings are stored unchanged, and a
         * true isRangeAnyTime makes the JSON range value "Any".
         */
        fun setRangedPrefilledData(rangeTo: String, rangeFrom: String, isRangeAnyTime: Boolean) = apply {
            prefilledRangeFrom = rangeFrom
            prefilledRangeTo = rangeTo
            isPrefilledRangeAnyTime = isRangeAnyTime
        }

        /**
         * Same argument order as the prefilled setter, rangeTo first. This data is used only when
         * the selected dates are not both set.
         */
        fun setRangeSelectedData(rangeTo: String, rangeFrom: String, isRangeAnyTime: Boolean) = apply {
            selectedRangeFrom = rangeFrom
            selectedRangeTo = rangeTo
            isSelectedRangeAnyTime = isRangeAnyTime
        }

        /**
         * Only build calls this, after checking both prefilled dates for null, so the !! relies on
         * that check. Each millis value goes through LocalDateTimes.ofMillis and is reduced to its
         * date string, and any time values go through localTimeFromSecondOfDay. The precision and
         * date pairs are always filled; range stays null.
         */
        private fun getExactPrefilledLannenexDataPayload(): CalendarDataPayload {
            val to = LocalDateTimes.ofMillis(prefilledDateTo!!).toLocalDate().toString()
            val from = LocalDateTimes.ofMillis(prefilledDateFrom!!).toLocalDate().toString()
            val toTime = prefilledTimeTo?.let {
                WeekDateUtils.localTimeFromSecondOfDay(it).toString()
            }
            val fromTime = prefilledTimeFrom?.let { WeekDateUtils.localTimeFromSecondOfDay(it).toString() }

            return CalendarDataPayload(
                precision = DateRangePayload(
                    prefilledPrecisionFrom,
                    prefilledPrecisionTo,
                ),
                date = DateRangePayload(
                    from,
                    to,
                ),
                time = if (fromTime != null && fromTime.isNotEmpty() &&
                    toTime != null && toTime.isNotEmpty()
                ) {
                    DateRangePayload(fromTime, toTime)
                } else {
                    null
                },
            )
        }

        /**
         * Mirrors the prefilled exact conversion using the selected fields. Build calls it only
         * after both selected dates are non-null.
         */
        private fun getExactSelectedLannenexDataPayload(): CalendarDataPayload {
            val to = LocalDateTimes.ofMillis(selectedDateTo!!).toLocalDate().toString()
            val from = LocalDateTimes.ofMillis(selectedDateFrom!!).toLocalDate().toString()
            val toTime = selectedTimeTo?.let {
                WeekDateUtils.localTimeFromSecondOfDay(it).toString()
            }
            val fromTime = selectedTimeFrom?.let { WeekDateUtils.localTimeFromSecondOfDay(it).toString() }

            return CalendarDataPayload(
                precision = DateRangePayload(
                    selectedPrecisionFrom,
                    selectedPrecisionTo,
                ),
                date = DateRangePayload(
                    from,
                    to,
                ),
                time = if (fromTime != null && fromTime.isNotEmpty() &&
                    toTime != null && toTime.isNotEmpty()
                ) {
                    DateRangePayload(fromTime, toTime)
                } else {
                    null
                },
            )
        }

        /**
         * The range form carries only the range pair and the any-time flag, so precision, date and
         * time are left out of the JSON. The !! relies on the null checks in build.
         */
        private fun getRangePrefilledLannenexDataPayload(): CalendarDataPayload {
            val range = DateRangePayload(
                prefilledRangeFrom!!,
                prefilledRangeTo!!,
            )
            return CalendarDataPayload(
                range = range,
                isRangeAnyTime = isPrefilledRangeAnyTime,
            )
        }

        private fun getRangeSelectedLannenexDataPayload(): CalendarDataPayload {
            val range = DateRangePayload(
                selectedRangeFrom!!,
                selectedRangeTo!!,
            )

            return CalendarDataPayload(
                range = range,
                isRangeAnyTime = isSelectedRangeAnyTime,
            )
        }

        /**
         * Each side is resolved on its own, so one can be exact and the other ranged. Example:
         * prefilled dates set, and only selected ranges set, gives an exact prefilled payload and
         * a ranged selected one; these compare unequal, so changed is true.
         */
        fun build(): CalendarEventPayload {
            val prefilledLannenexDataPayload =
                if (prefilledDateFrom != null && prefilledDateTo != null) {
                    getExactPrefilledLannenexDataPayload()
                } else if (prefilledRangeFrom != null && prefilledRangeTo != null) {
                    getRangePrefilledLannenexDataPayload()
                } else {
                    error(
                        "You must pass the Date or Range data to the builder before calling build()",
                    )
                }

            val selectedLannenexDataPayload =
                if (selectedDateFrom != null && selectedDateTo != null) {
                    getExactSelectedLannenexDataPayload()
                } else if (selectedRangeFrom != null && selectedRangeTo != null) {
                    getRangeSelectedLannenexDataPayload()
                } else {
                    error(
                        "You must pass the Date or Range data to the builder before calling build()",
                    )
                }

            // Uses data-class equality, so every field, including time and isRangeAnyTime, must
            // match for changed to be false.
            changed = prefilledLannenexDataPayload != selectedLannenexDataPayload

            // Example: a from precision equal to EXACT's api key with any other to precision gives
            // RANGE. Only both matching gives DATES.
            val selectionMode =
                if (selectedPrecisionFrom != EXACT.apiKey || selectedPrecisionTo != EXACT.apiKey) {
                    DateSelectionMode.RANGE
                } else {
                    DateSelectionMode.DATES
                }

            return CalendarEventPayload(
                eventObject = selectionMode,
                prefilled = prefilledLannenexDataPayload,
                selected = selectedLannenexDataPayload,
                changed = changed,
                componentId = componentId,
                searchFormType = searchFormType,
            )
        }
    }

    companion object {
        private const val EVENT_OBJECT = "eventObject"
        private const val PREFILLED = "prefilled"
        private const val SELECTED = "selected"
        private const val CHANGED = "changed"
        private const val SEARCH_FORM_TYPE = "searchFormType"
        private const val COMPONENT_ID = "componentId"
    }
}
