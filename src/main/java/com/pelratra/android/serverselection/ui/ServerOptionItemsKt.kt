/*
 * Turns regular server options into list models for server selection and sorts them by server
 * name. When environments are available, options are grouped by country and then by personal host;
 * otherwise they are grouped by country only. Each model is marked selected if any option in its
 * group is selected. Its click action hands the whole group of options back to the caller.
 */
package com.pelratra.android.serverselection.ui

import com.pelratra.android.core.server.model.business.ServerOption
import com.pelratra.android.core.toolkit.text.composeCountryFlagEmojiString

/**
 * Shown whenever composeCountryFlagEmojiString returns null for a country code.
 */
private const val NEUTRAL_FLAG: String = "🚩"

// Groups by country and then by personal host; each host group becomes one item listing its distinct business hosts and languages.
private fun List<ServerOption.Regular>.adminUserOptions(environmentName: CharSequence?, clickAction: (List<ServerOption>) -> Unit): List<ServerOptionModel> {
    // The hosts list starts with the personal host key, followed by the distinct non-null business
    // hosts. For example, business hosts "b", "b" and null under personal host "a" give hosts a
    // and b. Languages "en", "de" and "en" become "en, de". Calling first() cannot throw, because
    // groupBy only creates groups that have at least one element.
    return groupBy { it.countryCode }
        .mapValues { countryEntries -> countryEntries.value.groupBy { it.personalHost } }
        .flatMap { groupedByCountry ->
            groupedByCountry.value.map { groupedByPersonalHost ->
                ServerOptionModel(
                    hosts = listOf(groupedByPersonalHost.key)
                        .plus(groupedByPersonalHost.value.mapNotNull { it.businessHost }.distinct())
                        .map(::ServerOptionHostModel),
                    flag = groupedByCountry.key.composeCountryFlagEmojiString() ?: NEUTRAL_FLAG,
                    languageCode = groupedByPersonalHost.value.mapNotNull { it.languageCode }.distinct().joinToString(", "),
                    serverName = groupedByPersonalHost.value.first().name,
                    environment = environmentName,
                    isOptionSelected = groupedByPersonalHost.value.any { it.isSelected },
                    clickAction = { clickAction(groupedByPersonalHost.value) }
                )
            }
        }
}

private fun List<ServerOption.Regular>.regularUserOptions(environmentName: CharSequence?, clickAction: (List<ServerOption>) -> Unit): List<ServerOptionModel> {

    // Gives one model per country, with no hosts and a null language. The name comes from the
    // first option seen for that country.
    return groupBy { it.countryCode }
        .map { groupedByCountry ->
            ServerOptionModel(
                hosts = emptyList(),
                flag = groupedByCountry.key.composeCountryFlagEmojiString() ?: NEUTRAL_FLAG,
                languageCode = null,
                serverName = groupedByCountry.value.first().name,
                environment = environmentName,
                isOptionSelected = groupedByCountry.value.any { it.isSelected },
                clickAction = { clickAction(groupedByCountry.value) }
            )
        }
}

fun List<ServerOption.Regular>.toAnyItems(
    environmentName: CharSequence? = null,
    isEnvironmentsAvailable: Boolean,
    clickAction: (List<ServerOption>) -> Unit
): List<ServerOptionModel> {
    // The flag picks per-host grouping when it is true and per-country grouping when it is false.
    // Both results are sorted by serverName text. Because sortedBy is stable, models with equal
    // names keep the order in which their groups first appeared.
    return if (isEnvironmentsAvailable) {
        adminUserOptions(environmentName, clickAction)
    } else {
        regularUserOptions(environmentName, clickAction)
    }.sortedBy { it.serverName.toString() }
}
