/*
 * A single social network row that is both a list item and an observable view model. At
 * construction it makes itself the listener of its SocialManager, so the manager's progress and
 * abort callbacks drive isInProgress. Action button clicks, activity results and unlink dialog
 * answers are passed straight to that manager.
 */
package com.pelratra.android.preferences.social

import android.app.Application
import android.content.Intent
import android.view.View
import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.preferences.social.manager.SocialManager

class SocialConnectionsItem(
    val socialNetworkTitle: String,
    val socialIcon: Int,
    val isLinked: Boolean,
    val actionButtonVisibility: Boolean,
    private val manager: SocialManager,
    app: Application
) : BaseObservableViewModel(app), AdapterItem, SocialManager.Listener {

    val actionButtonClickListener = View.OnClickListener { onActionButtonClicked() }

    /**
     * Every assignment notifies property id 22, so the bound progress view refreshes even when the
     * value does not change.
     */
    var isInProgress: Boolean = false
        set(inProgress) {
            field = inProgress
            // 22 is the data binding property id of the progress state
            notifyPropertyChanged(22)
        }

    init {
        // Replaces any listener the manager already had, so only the last item built with this
        // manager receives its callbacks.
        manager.listener = this
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 58 is the data binding variable id the item is bound to
        return AdapterItem.BindingGenerator(LayoutIds.social_connections_list_item, 58)
    }

    private fun onActionButtonClicked() {
        manager.handleLinking()
    }

    override fun inProgress() {
        isInProgress = true
    }

    override fun onAbort() {
        isInProgress = false
        // Beyond the progress notification from the setter, notifyChange refreshes every bound
        // property of the item.
        notifyChange()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        manager.onResult(requestCode, resultCode, data)
    }

    fun onUnlinkCanceled(dialogTag: String) {
        manager.unlinkCanceled(dialogTag)
    }

    fun onUnlinkConfirmed(dialogTag: String) {
        manager.unlink(dialogTag)
    }
}
