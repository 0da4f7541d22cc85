package platform

import compat.BaseCompatFactory
import compat.sdk.CompatFactory

/**
 * Holds the platform pieces chosen for the running SDK.
 */
object PlatformSupport {

    val implementations: BaseCompatFactory = CompatFactory()
}
