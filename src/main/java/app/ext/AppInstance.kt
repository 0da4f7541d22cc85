package app.ext

import app.core.RemoteConfig
import com.google.firebase.Firebase

/**
 * Ignores its receiver; the result comes only from RemoteConfig.getInstance().
 */
fun Firebase.app(): RemoteConfig {
    return RemoteConfig.getInstance()
}
