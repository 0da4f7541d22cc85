/*
 * Package search form command that carries an intent for the origin picker.
 */
package com.pelratra.android.frontdoor.searchforms.packages

import android.content.Intent

data class OpenSmartyOriginCommand(val intent: Intent) : PackageSearchFormCommand
