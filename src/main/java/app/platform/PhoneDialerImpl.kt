package app.platform

import android.content.Context
import com.pelratra.android.core.util.DialerLauncher

/*** Implementation of phone dialer for android. see [startDialer] */
internal class PhoneDialerImpl: DialerLauncher {

    /***
     * Delegates to [DialerHelper].
     * */
    override fun startDialer(context: Context, phoneNumber: String) = DialerHelper.startDialer(context, phoneNumber)
}
