/*
 * Turns filter UI models into compact selections (string sets, index-resolved ranges, per-slot
 * lists) and reads and writes them on a JSONObject. Each generator returns an empty collection or
 * null when nothing narrows the results. The putOpt writers then skip empty collections, so "no
 * selection" is stored as an absent key. The getters use JSONObject.isNull, which is true for a
 * missing key as well as JSON null, so they read absent keys back as empty or null.
 */
package com.pelratra.android.elvavo

import com.pelratra.android.search.filters.model.DateRangeFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.elvavo.filterreapply.Range
import org.json.JSONArray
import org.json.JSONObject

/**
 * Collects the values of active options. Unless isAllAccepted is set, having every option active
 * counts as no filter. For example, 3 options with 3 distinct active values return an empty set,
 * while 2 active values return those 2.
 */
fun List<OptionFilter>?.generateFilterSelections(isAllAccepted: Boolean = false): Set<String> {
    if (this == null) {
        return emptySet()
    }
    val selections = mapNotNull { if (it.isActive) it.value else null }.toSet()
    // The comparison is against the list size after the values are put in a set, so duplicate
    // values shrink the set and can keep an all-active list from counting as full.
    return if (isAllAccepted || selections.size < size) {
        selections
    } else {
        emptySet()
    }
}

/**
 * selectedMinimum and selectedMaximum are indices into values, not the bounds themselves. A bound
 * is used only when it is active and its index lies in 0..lastIndex; otherwise that side is null.
 * For example, with values [10, 20, 30], an active minimum at index 1 and an inactive maximum, the
 * result is Range("20", null).
 */
fun RangeFilter?.generateFilterSelections(): Range? {
    val min = if (this != null && isLowerBoundActive && selectedMinimum >= 0) {
        if (values.lastIndex >= selectedMinimum) values[selectedMinimum] else null
    } else {
        null
    }
    val max = if (this != null && isUpperBoundActive && selectedMaximum >= 0) {
        if (values.lastIndex >= selectedMaximum) values[selectedMaximum] else null
    } else {
        null
    }
    // Returns null only when neither bound resolved, so an open-ended range on one side is still
    // kept.
    return if (min != null || max != null) {
        Range(min?.toString(), max?.toString())
    } else {
        null
    }
}

/**
 * Keeps one entry per input position, including null filters, so indices line up with the filter
 * list. Collapses to an empty list when no entry resolved.
 */
fun List<RangeFilter?>?.generateFilterSelections(): List<Range?> {
    if (this == null) {
        return emptyList()
    }
    val selections = map { filter -> filter.generateFilterSelections() }
    return if (selections.any { it != null }) {
        selections
    } else {
        emptyList()
    }
}

fun List<DateRangeFilter?>?.generateDatesFilterSelections(): List<Range?> {
    if (this == null) {
        return emptyList()
    }
    // Uses the same index lookup as the single RangeFilter version, done inline over
    // DateRangeFilter.
    val selections = map { filter ->
        val min = if (filter != null && filter.isLowerBoundActive && filter.selectedMinimum >= 0) {
            if (filter.values.lastIndex >= filter.selectedMinimum) filter.values[filter.selectedMinimum] else null
        } else {
            null
        }
        val max = if (filter != null && filter.isUpperBoundActive && filter.selectedMaximum >= 0) {
            if (filter.values.lastIndex >= filter.selectedMaximum) filter.values[filter.selectedMaximum] else null
        } else {
            null
        }
        val basisDate = filter?.basisDate
        if (min != null || max != null) {
            // A resolved date range is kept only when basisDate is non-null. basisDate itself is
            // only checked and is not copied into the Range.
            if (basisDate != null) {
                Range(
                    min?.toString(),
                    max?.toString()
                )
            } else {
                null
            }
        } else {
            null
        }
    }
    return if (selections.any { it != null }) {
        selections
    } else {
        emptyList()
    }
}


/**
 * For each slot, takes the value of the first option that is both selected and active, or null.
 * Slots stay positional, and the list is emptied only when every slot is null.
 */
fun List<List<OptionFilter>?>?.generateRangedFilterSelections(): List<String?> {
    if (this == null) {
        return emptyList()
    }
    val selections = map { filters -> filters?.firstOrNull { it.isSelected && it.isActive }?.value }
    return if (selections.any { it != null }) {
        selections
    } else {
        emptyList()
    }
}

/**
 * Applies the all-active rule from the single-list version per slot. A slot yields null when its
 * list is null or every option is active, unless isAllAccepted is set.
 */
fun List<List<OptionFilter>?>?.generateSetListFilterSelections(isAllAccepted: Boolean = false): List<Set<String>?> {
    if (this == null) {
        return emptyList()
    }
    val selections = map { filters ->
        filters?.let {
            val selections = it.mapNotNull { filter -> if (filter.isActive) filter.value else null }.toSet()
            if (isAllAccepted || selections.size < it.size) {
                selections
            } else {
                null
            }
        }
    }
    // Empty sets (possible with isAllAccepted) count as no selection here, so the list empties
    // when every slot is null or empty.
    return if (selections.any { it != null && it.isNotEmpty() }) {
        selections
    } else {
        emptyList()
    }
}

////////////////////////////////////////////////////
///        JSON EXTENSION FUNCTIONS
////////////////////////////////////////////////////

fun JSONObject.getStringSet(name: String): Set<String> {
    // getJSONArray throws JSONException when the value is present but not an array.
    if (isNull(name)) {
        return emptySet()
    }
    val jsonArray = getJSONArray(name)
    val selections = HashSet<String>()
    for (i in 0 until jsonArray.length()) {
        selections.add(jsonArray.getString(i))
    }
    return selections
}

fun JSONObject.putOptStringSet(name: String, s: Set<String?>) {
    // Writing nothing for an empty set leaves the key absent, which getStringSet reads back as an
    // empty set.
    if (s.isNotEmpty()) {
        put(name, JSONArray(s))
    }
}

fun JSONObject.getOptString(name: String): String? {
    return if (isNull(name)) null else getString(name)
}

fun JSONObject.getOptInt(name: String): Int {
    // An absent or null key reads as 0, the same as a stored 0.
    return if (isNull(name)) 0 else getInt(name)
}

fun JSONObject.getOptRange(name: String): Range? {
    return if (isNull(name)) null else Range(getJSONObject(name))
}

fun JSONObject.getNullableStringList(name: String): List<String?> {
    if (isNull(name)) {
        return emptyList()
    }
    val jsonArray = getJSONArray(name)
    val selections = ArrayList<String?>()
    for (i in 0 until jsonArray.length()) {
        // Null elements are kept as null so each position still matches its filter slot.
        if (jsonArray.isNull(i)) {
            selections.add(null)
        } else {
            selections.add(jsonArray.getString(i))
        }
    }
    return selections
}

fun JSONObject.getNullableRangeList(name: String): List<Range?> {
    if (isNull(name)) {
        return emptyList()
    }
    val jsonArray = getJSONArray(name)
    val selections = ArrayList<Range?>()
    for (i in 0 until jsonArray.length()) {
        if (jsonArray.isNull(i)) {
            selections.add(null)
        } else {
            selections.add(Range(jsonArray.getJSONObject(i)))
        }
    }
    return selections
}

fun JSONObject.getNullableStringSetList(name: String): List<Set<String?>?> {
    if (isNull(name)) {
        return emptyList()
    }
    val jsonArray = getJSONArray(name)
    val selections = ArrayList<Set<String?>?>()
    for (i in 0 until jsonArray.length()) {
        // A null element becomes a null slot. An array element becomes a HashSet, which drops
        // duplicate strings.
        if (jsonArray.isNull(i)) {
            selections.add(null)
        } else {
            val jsonArray1 = jsonArray.getJSONArray(i)
            val strings = HashSet<String?>()
            for (j in 0 until jsonArray1.length()) {
                strings.add(jsonArray1.getString(j))
            }
            selections.add(strings)
        }
    }
    return selections
}

fun JSONObject.putOptNullableStringList(name: String, l: List<String?>) {
    // Empty lists are skipped, so the key stays absent and reads back as an empty list.
    if (l.isNotEmpty()) {
        put(name, JSONArray(l))
    }
}

fun JSONObject.putOptNullableRangeList(name: String, l: List<Range?>) {
    if (l.isNotEmpty()) {
        // Each Range is serialized through toJson, and null slots stay null.
        val jsonArray = JSONArray(l.map { it?.toJson() })
        put(name, jsonArray)
    }
}

fun JSONObject.putOptNullableStringSetList(name: String, l: List<Set<String?>?>) {
    if (l.isNotEmpty()) {
        val jsonArray = JSONArray(l.map { item ->
            if (item.isNullOrEmpty()) {
                null
            } else {
                JSONArray(item)
            }
        })
        put(name, jsonArray)
    }
}
