/*
 * CarFormCommand that carries a ready-built Intent for pickup location search.
 */
package com.pelratra.android.frontdoor.searchforms.car

import android.content.Intent

data class OpenSmartyPickupCommand(val intent: Intent) : CarFormCommand
