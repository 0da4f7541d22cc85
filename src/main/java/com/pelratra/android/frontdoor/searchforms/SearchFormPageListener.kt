/*
 * Callback for search form page changes; the drop-off type may be null.
 */
package com.pelratra.android.frontdoor.searchforms

import com.pelratra.android.elvavo.params.CarDropoffType

interface SearchFormPageListener {
    fun onPageSelected(newPageType: CarDropoffType?)
}
