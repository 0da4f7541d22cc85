/*
 * Static wrappers over GoogleAuthUtil, callable from Java through @JvmStatic.
 */
package auth

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import java.io.IOException

/**
 * Gets and clears the Google access tokens of social login through Play services' GoogleAuthUtil.
 */
object SocialTokenUtils {

    /**
     * GoogleAuthUtil.getToken blocks on network I/O and must run off the main thread.
     */
    @JvmStatic
    @Throws(IOException::class, GoogleAuthException::class)
    fun getToken(context: Context, account: Account, scope: String): String =
        GoogleAuthUtil.getToken(context, account, scope)

    /**
     * Calls clearToken, the same call that clearSocialToken makes.
     */
    @JvmStatic
    @Throws(IOException::class, GoogleAuthException::class)
    fun revokeToken(context: Context, token: String) {
        GoogleAuthUtil.clearToken(context, token)
    }

    @JvmStatic
    @Throws(IOException::class, GoogleAuthException::class)
    fun clearSocialToken(context: Context, token: String) {
        GoogleAuthUtil.clearToken(context, token)
    }
}
