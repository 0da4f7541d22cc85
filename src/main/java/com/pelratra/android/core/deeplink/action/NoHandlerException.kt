/*
 * Exception reported when no plugin is registered for an action's class.
 */
package com.pelratra.android.core.deeplink.action

import com.pelratra.android.core.deeplink.DeepLinkAction

class NoHandlerException(action: DeepLinkAction) : Exception("No action handler was capable of handling ${action.javaClass.simpleName}")
