/*
 * The command the sort sheet route treats as a request to close.
 */
package com.pelratra.android.search.hotels.sort.ui

import app.dispatch.BaseCommand

sealed interface StaySortModelEvent : BaseCommand {

    data object DismissDialog : StaySortModelEvent
}
