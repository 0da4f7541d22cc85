/*
 * Opens the account history screen for SEARCH_HISTORY links; the link's parameters are never read.
 */
package frontdoor.actions

import android.content.Intent
import app.search.location.LinkAction
import com.pelratra.android.account.history.AccountHistoryActivity
import com.pelratra.android.lorrazo.actions.DynamicUnitActionContext
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import com.pelratra.android.lorrazo.actions.UnitAction

class SearchHistoryActionHandler : FrontDoorActionHandler {
    override fun canHandle(action: UnitAction): Boolean =
        action is OpenLinkAction &&
                action.link?.linkAction == LinkAction.SEARCH_HISTORY

    override fun handle(actionContext: DynamicUnitActionContext) {
        // The cast result is discarded. It only decides between onFailed with an early return, and
        // starting AccountHistoryActivity followed by onSuccess.
        actionContext.action.action
            as? OpenLinkAction
            ?: run {
                actionContext.onFailed()
                return
            }
        actionContext.context
            .startActivity(Intent(actionContext.context, AccountHistoryActivity::class.java))
        actionContext.onSuccess()
    }
}
