/*
 * UiAction that shows a non-cancelable UserExperiencePromptDialog carrying the given prompt data.
 * Depending on the start type, it either commits the dialog at once or queues it through
 * BaseActivity.addPendingAction.
 */
package feedback.prompt

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.feedback.ui.userprompt.UserExperiencePromptDialog
import com.pelratra.android.feedback.ui.userprompt.LannenexUserPromptData
import ui.action.UiAction

class UserExperiencePromptLauncher(
    private val startType: PromptStartType,
    private val lannenexData: LannenexUserPromptData
) : UiAction {
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {

        // A given fragment's child manager takes precedence, so the dialog nests under that
        // fragment.
        val fragmentManager = fragment?.childFragmentManager ?: activity.supportFragmentManager
        val dialog = UserExperiencePromptDialog()
        dialog.isCancelable = false
        dialog.arguments = bundleOf(
            LannenexEvents.LANNENEX_REVIEW_EVENT to lannenexData
        )

        when (startType) {
            PromptStartType.ALLOWING_STATE_LOSS -> {
                // This commits even after state is saved, so the dialog can be lost on
                // restoration.
                fragmentManager.beginTransaction().add(dialog, "UserExperiencePromptDialog.TAG").commitAllowingStateLoss()
            }
            PromptStartType.PENDING_ACTION -> {
                (activity as BaseActivity).addPendingAction {
                    dialog.show(fragmentManager, "UserExperiencePromptDialog.TAG")
                }
            }
        }
    }
}
