package credentials

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Bundle
import q1.b_2
import q1.e_2
import q1.g0_2
import q1.g_2

internal class CredentialRequestBundles {
    internal companion object {
        /**
         * The display-info bundle gets an icon that depends on the request type, and is then
         * stored back into the request bundle.
         */
        fun buildRequestBundle(request: b_2, context: Context):
                Bundle {
            val bundle = request.b()
            val displayInfoBundle = request.c().a()

            // The first matching type wins, so e_2 is checked before g_2. Any other request type
            // gets the g0_2.a icon.
            displayInfoBundle.putParcelable(
                "androidx.credentials.BUNDLE_KEY_CREDENTIAL_TYPE_ICON",
                if (request is e_2) {
                    Icon.createWithResource(context, g0_2.c)
                } else if (request is g_2) {
                    Icon.createWithResource(context, g0_2.b)
                } else {
                    Icon.createWithResource(context, g0_2.a)
                }
            )
            bundle.putBundle("androidx.credentials.BUNDLE_KEY_REQUEST_DISPLAY_INFO",
                displayInfoBundle)
            return bundle
        }
    }
}
