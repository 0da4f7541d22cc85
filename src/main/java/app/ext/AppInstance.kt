package app.ext

import app.core.RemoteConfig
import app.ext.a_2

/**
 * Ignores its receiver; the result comes only from RemoteConfig.getInstance().
 */
fun a_2.app(): RemoteConfig {
    return RemoteConfig.getInstance()
}
