/*
 * Navigation hook for opening the search form, optionally finishing the current screen.
 */
package com.pelratra.android.elvavo.results.list

interface SearchFormNavigator {
    fun goToSearchForm(finishCurrent: Boolean)
}
