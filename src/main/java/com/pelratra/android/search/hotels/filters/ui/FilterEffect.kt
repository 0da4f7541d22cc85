/*
 * Lists the one-shot commands the filter screen can emit: dismiss the dialog, launch Smarty with
 * an Intent, or open the Omnibus Directive disclaimer.
 */
package com.pelratra.android.search.hotels.filters.ui

import android.content.Intent
import app.dispatch.BaseCommand

sealed interface FilterEffect : BaseCommand {
    data object DismissDialog : FilterEffect
    data class LaunchSmarty(val intent: Intent) : FilterEffect
    data object OpenOmnibusDirectiveDisclaimer : FilterEffect
}
