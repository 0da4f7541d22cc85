/*
 * Pairs DialerExecutor with LinkAction.OPEN_K4B_PHONE through BaseActionExecutor.
 */
package com.pelratra.android.lorrazo.actions.executor

import app.search.location.LinkAction

class PhoneActionHandler(
    override val executor: DialerExecutor
) : BaseActionExecutor(LinkAction.OPEN_K4B_PHONE)
