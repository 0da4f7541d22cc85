package com.pelratra.android.frontdoor.searchforms.flight

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.elvavo.params.ptc.PtcTotalPriceForLapInfantsDialog
import ui.action.UiAction

/**
 * A UI action that queues showing the [PtcTotalPriceForLapInfantsDialog] as a pending action of a [BaseActivity].
 */
object PtcTotalPriceInfantsAction : UiAction {
    override fun execute(
        activity: FragmentActivity,
        fragment: Fragment?,
    ) {
        (activity as? BaseActivity)?.addPendingAction {
            // This cast cannot fail, because this block is only queued for a BaseActivity.
            PtcTotalPriceForLapInfantsDialog.showWith((activity as BaseActivity).supportFragmentManager)
        }
    }
}
