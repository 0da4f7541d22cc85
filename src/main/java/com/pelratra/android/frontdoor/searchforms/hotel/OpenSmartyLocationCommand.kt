/*
 * Carries an Intent that the form fragment starts through its Smarty location launcher.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import android.content.Intent

data class OpenSmartyLocationCommand(val intent: Intent) : HotelSearchFormHost
