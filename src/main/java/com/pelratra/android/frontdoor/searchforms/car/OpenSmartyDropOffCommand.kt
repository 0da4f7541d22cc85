/*
 * CarFormCommand that carries a ready-built Intent for drop-off location search.
 */
package com.pelratra.android.frontdoor.searchforms.car

import android.content.Intent

data class OpenSmartyDropOffCommand(val intent: Intent) : CarFormCommand
