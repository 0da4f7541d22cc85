/*
 * Builds the bundle for a credential creation request. It takes the request's credential data
 * bundle and adds the request's display info, converted to a bundle. An icon chosen from the
 * request's class is added to that display info first. The same bundle is then returned.
 */
package credentials

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Bundle
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.R
import androidx.credentials.CreatePublicKeyCredentialRequest

internal class CredentialRequestBundles {
    internal companion object {
        fun buildRequestBundle(request: CreateCredentialRequest, context: Context):
                Bundle {
            // The display info is written into this bundle, and this same object is what the
            // method returns.
            val bundle = request.credentialData
            val displayInfoBundle = request.displayInfo.toBundle()

            // The first matching type wins, so CreatePasswordRequest is checked before CreatePublicKeyCredentialRequest. Any other request type
            // gets the R.drawable.adx_ic_other_sign_in icon.
            displayInfoBundle.putParcelable(
                "androidx.credentials.BUNDLE_KEY_CREDENTIAL_TYPE_ICON",
                if (request is CreatePasswordRequest) {
                    Icon.createWithResource(context, R.drawable.adx_ic_password)
                } else if (request is CreatePublicKeyCredentialRequest) {
                    Icon.createWithResource(context, R.drawable.adx_ic_passkey)
                } else {
                    Icon.createWithResource(context, R.drawable.adx_ic_other_sign_in)
                }
            )
            // The display info, which now holds the icon, is nested under this key rather than
            // merged into the top-level bundle.
            bundle.putBundle("androidx.credentials.BUNDLE_KEY_REQUEST_DISPLAY_INFO",
                displayInfoBundle)
            return bundle
        }
    }
}
