/*
 * Package search form command that carries an intent for the destination picker.
 */
package com.pelratra.android.frontdoor.searchforms.packages

import android.content.Intent

data class OpenSmartyDestinationCommand(val intent: Intent) : PackageSearchFormCommand
