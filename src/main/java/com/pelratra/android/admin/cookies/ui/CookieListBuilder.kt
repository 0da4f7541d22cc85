/*
 * Turns the regular cookie state and the meta/debug cookie state into one flat list of display
 * rows for the admin cookie screen, honouring the selected filter types and a search text. getList
 * is the entry point: for each shown section it emits a header followed by cookie rows, an
 * EmptyContent marker, a loading row or an error row. Both filterAndSortCookies overloads convert
 * domain cookies with the matching toItem, drop those whose name does not contain the query, and
 * sort by name with the nested comparators. Sections always come in the order regular, meta,
 * debug.
 */
package com.pelratra.android.admin.cookies.ui

import com.pelratra.android.admin.cookies.ui.AdminCookieContent.EmptyContent
import com.pelratra.android.admin.cookies.ui.AdminCookieContent.Error as ErrorContent
import com.pelratra.android.admin.cookies.ui.AdminCookieContent.Header as HeaderContent
import com.pelratra.android.admin.cookies.ui.AdminCookieContent.Loading as LoadingContent
import com.pelratra.android.admin.cookies.ui.AdminCookieContent.MetaDebugCookie2
import com.pelratra.android.admin.cookies.ui.AdminCookieContent.RegularCookie
import com.pelratra.android.core.cookie.model.debug.CookieInfo
import com.pelratra.android.core.cookie.model.debug.MetaDebugCookie
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.cookie.model.debug.CookieType as MetaDebugCookieType
import resources.AppStringResources.CookieStrings

class CookieListBuilder(private val i18NUtils: StringResources) {

    /**
     * Uses natural String ordering, which is case-sensitive, so names "b", "a", "A" sort to "A",
     * "a", "b".
     */
    class RegularCookieNameComparator : Comparator<RegularCookie> {
        override fun compare(left: RegularCookie, right: RegularCookie): Int {
            return compareValues(left.name, right.name)
        }
    }

    class MetaCookieNameComparator : Comparator<MetaDebugCookie2> {
        override fun compare(left: MetaDebugCookie2, right: MetaDebugCookie2): Int {
            return compareValues(left.name, right.name)
        }
    }

    /**
     * An empty filterTypes set yields an empty list. Only the meta/debug state can produce loading
     * and error rows; the regular state is shown as cookies or as empty.
     */
    internal fun getList(
        regularCookiesResult: CookieListState2,
        metaCookiesResult: CookieListState,
        filterTypes: Set<CookieFilterType>,
        searchQuery: String?
    ): List<AdminCookieContent> {
        return buildList {
            if (filterTypes.contains(CookieFilterType.REGULAR)) {
                // Any regular state other than Success, including a load in progress or a failure,
                // is treated as having no cookies, so the section shows its header plus
                // EmptyContent.
                val regularCookies = (regularCookiesResult as? CookieListState2.Success)?.items.orEmpty()
                val filteredRegularCookies = filterAndSortCookies(regularCookies, searchQuery)
                add(HeaderContent(
                    i18NUtils.getString(CookieStrings.COOKIE_MANAGEMENT_TAB_TITLE_REGULAR)))
                // The header is still added when nothing matches, whether the list was empty or
                // the search removed every cookie, so the section stays visible with an empty
                // marker.
                if (filteredRegularCookies.isEmpty()) {
                    add(EmptyContent)
                }
                addAll(filteredRegularCookies)
            }
            val isMetaOfferingSelected = filterTypes.contains(CookieFilterType.META)
            val isDebugSelected = filterTypes.contains(CookieFilterType.DEBUG)
            // Meta and debug share one loaded result, so loading and error produce a single
            // combined section, while success splits it into up to two sections.
            if (isMetaOfferingSelected || isDebugSelected) {
                when (metaCookiesResult) {
                    CookieListState.Loading -> {
                        add(
                            HeaderContent(i18NUtils.getString(CookieStrings.COOKIE_MANAGEMENT_TAB_TITLE_META_AND_DEBUG))
                        )
                        add(LoadingContent)
                    }

                    is CookieListState.Error -> {
                        add(
                            HeaderContent(i18NUtils.getString(CookieStrings.COOKIE_MANAGEMENT_TAB_TITLE_META_AND_DEBUG))
                        )
                        // Falls back to the generic failed-loading string when the error carries
                        // no message.
                        val errorMessage = metaCookiesResult.errorMessage ?: i18NUtils.getString(
                            CookieStrings.COOKIE_MANAGEMENT_FAILED_LOADING
                        )
                        add(ErrorContent(errorMessage))
                    }

                    is CookieListState.Success -> {
                        val metaDebugCookies = metaCookiesResult.items
                        if (isMetaOfferingSelected) {
                            val filteredMetaCookies = filterAndSortCookies(metaDebugCookies, MetaDebugCookieType.META, searchQuery)
                            add(
                                HeaderContent(i18NUtils.getString(CookieStrings.COOKIE_MANAGEMENT_TAB_TITLE_META))
                            )
                            if (filteredMetaCookies.isEmpty()) {
                                add(EmptyContent)
                            }
                            addAll(filteredMetaCookies)
                        }
                        if (isDebugSelected) {
                            val filteredDebugCookies = filterAndSortCookies(metaDebugCookies, MetaDebugCookieType.DEBUG, searchQuery)
                            add(
                                HeaderContent(i18NUtils.getString(CookieStrings.COOKIE_MANAGEMENT_TAB_TITLE_DEBUG))
                            )
                            if (filteredDebugCookies.isEmpty()) {
                                add(EmptyContent)
                            }
                            addAll(filteredDebugCookies)
                        }
                    }
                }
            }
        }
    }

    private fun filterAndSortCookies(regularCookies: List<CookieInfo>, searchQuery: String?): List<RegularCookie> {
        // A null query becomes an empty string, and every name contains the empty string, so no
        // cookie is filtered out.
        val query = searchQuery.orEmpty()
        return regularCookies
            .map { toItem(it) }
            .filter { filterSearchQuery(query, it) }
            .sortedWith(RegularCookieNameComparator())
    }

    private fun toItem(cookieInfo: CookieInfo): RegularCookie {
        return RegularCookie(
            cookieInfo.name,
            cookieInfo.domain,
            cookieInfo.path,
            cookieInfo.value,
            cookieInfo.expiration
        )
    }

    /**
     * The type and blank-value filters run before mapping, so a META cookie whose value is empty
     * or only whitespace never appears; the sequence is evaluated once, at toList.
     */
    private fun filterAndSortCookies(
        metaDebugCookies: List<MetaDebugCookie>,
        cookieType: MetaDebugCookieType,
        searchQuery: String?
    ): List<MetaDebugCookie2> {
        val query = searchQuery.orEmpty()
        // Keeps only cookies of the requested type that carry a non-blank value
        return metaDebugCookies.asSequence()
            .filter { it.cookieType == cookieType }
            .filter { it.value.isNotBlank() }
            .map { toItem(it) }
            .filter { filterSearchQuery(query, it) }
            .sortedWith(MetaCookieNameComparator())
            .toList()
    }

    private fun toItem(metaDebugCookie: MetaDebugCookie): MetaDebugCookie2 {
        return MetaDebugCookie2(
            metaDebugCookie.name,
            metaDebugCookie.value,
            metaDebugCookie.isReadOnly,
            if (metaDebugCookie.cookieType == MetaDebugCookieType.DEBUG) CookieFilterType.DEBUG else CookieFilterType.META
        )
    }

    private fun filterSearchQuery(
        searchQuery: String,
        item: AdminCookieContent
    ): Boolean {
        // Only the name is matched; domain, path and value are ignored. Any other row type never
        // matches, though only cookie rows are passed in here.
        val value = when (item) {
            is RegularCookie -> item.name
            is MetaDebugCookie2 -> item.name
            else -> return false
        }
        // Case-insensitive substring match, so the query "sess" keeps a cookie named "SessionId".
        return value.contains(searchQuery, ignoreCase = true)
    }
}
