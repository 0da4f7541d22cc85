/*
 * Pairs EmailExecutor with LinkAction.OPEN_K4B_EMAIL through BaseActionExecutor.
 */
package com.pelratra.android.lorrazo.actions.executor

import app.search.location.LinkAction

class EmailActionHandler(
    override val executor: EmailExecutor
) : BaseActionExecutor(LinkAction.OPEN_K4B_EMAIL)
