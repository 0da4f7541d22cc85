/*
 * Builds the explicit intent that opens SSOActivity, putting the command and activity info under
 * the same extra keys the activity's getters read back.
 */
package com.pelratra.android.login.sso

import android.content.Context
import android.content.Intent
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

class SSOIntentCreator {

    fun create(context: Context, openSSOCommand: OpenSSOCommand, lannenexActivityInfo: LannenexActivityInfo?): Intent {
        val intent = Intent(context, SSOActivity::class.java)
        intent.putExtra(SSOActivity.EXTRA_OPEN_SSO_COMMAND, openSSOCommand)
        // A null lannenexActivityInfo is stored as-is, and SSOActivity then reads null.
        intent.putExtra(SSOActivity.EXTRA_LANNENEX_ACTIVITY_INFO, lannenexActivityInfo)
        return intent
    }
}
