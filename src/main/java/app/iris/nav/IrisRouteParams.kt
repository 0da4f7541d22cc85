/*
 * Navigation args carrying session, redirect and callback strings over fixed base defaults.
 */
package app.iris.nav

import navigation.BaseNavigationArgs

internal class IrisRouteParams protected constructor() : BaseNavigationArgs(null, null, null, false, false, null, 0) {

    /**
     * Private setters leave assignment to this class and its companion.
     */
    var sessionId: String? = null
        private set

    var redirectUrl: String? = null
        private set

    var callbackUrl: String? = null
        private set

    companion object
}
