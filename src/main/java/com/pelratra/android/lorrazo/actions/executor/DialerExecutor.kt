/*
 * Starts the phone dialer for a PHONE link. It reports failure when there is no number or
 * DialerUtils says the number cannot be dialed.
 */
package com.pelratra.android.lorrazo.actions.executor

import androidx.appcompat.app.AlertDialog
import app.search.location.LinkType
import com.pelratra.android.core.util.DialerUtils
import com.pelratra.android.dynamic.units.R

class DialerExecutor : UrlExecutor {

    override val url: LinkType = LinkType.PHONE

    override fun execute(context: DynamicUnitExecutorContext) {
        val phoneNumberString = context.action.link?.url?.url
        if (phoneNumberString.isNullOrEmpty() || !DialerUtils.canDial(context.context, phoneNumberString)) {
            context.onFailed()
        } else {
            // The flag only suppresses onSuccess when startDialer invokes this failure lambda
            // before it returns.
            var dialerFailed = false
            DialerUtils.startDialer(context.context, phoneNumberString) {
                dialerFailed = true
                context.onFailed()
                // When the dialer fails, onFailed is called first and then an alert dialog tells
                // the user that no dialer app or permission is available.
                AlertDialog.Builder(context.context)
                    .setTitle(R.string.DIALER_NOT_INSTALLED)
                    .setMessage(R.string.ERROR_MSG_NO_APP_OR_PERMISSIONS)
                    .setPositiveButton(R.string.OK, null)
                    .show()
            }
            if (!dialerFailed) {
                context.onSuccess()
            }
        }
    }
}
