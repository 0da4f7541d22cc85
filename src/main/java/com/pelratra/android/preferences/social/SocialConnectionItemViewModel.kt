/*
 * Data-binding item for one row of the social connections list. It exposes the row's fixed title,
 * icon, link state and button visibility, and forwards clicks, activity results and unlink
 * decisions to its SocialConnectionManager. The manager reports progress back through the Listener
 * callbacks, which toggle isInProgress and notify the bound view.
 */
package com.pelratra.android.preferences.social

import android.app.Application
import android.content.Intent
import android.view.View
import com.pelratra.android.appbase.ui.s.c.BindingItem
import com.pelratra.android.preferences.social.base.NetworkBaseViewModel
import com.pelratra.android.preferences.social.t.SocialConnectionManager

class SocialConnectionItemViewModel(private val socialNetworkTitle: String,
                                    private val socialIcon: Int,
                                    private val isLinked: Boolean,
                                    private val actionButtonVisibility: Boolean,
                                    private val manager: SocialConnectionManager,
                                    app: Application) : BindingItem, NetworkBaseViewModel<SocialRepository>(app), SocialConnectionManager.Listener {

    /**
     * Changed only through setInProgress, which also notifies the binding.
     */
    private var isInProgress: Boolean = false

    /**
     * Created once, so every getter call returns the same listener instance.
     */
    private val actionButtonClickListener = View.OnClickListener { onActionButtonClicked() }

    init {
        // Registered during construction, so manager callbacks can arrive as soon as the item
        // exists.
        manager.setListener(this@SocialConnectionItemViewModel)
    }

    fun isInProgress(): Boolean {
        return isInProgress
    }

    fun setInProgress(inProgress: Boolean) {
        isInProgress = inProgress
        // Notifies observers of property id 28, so the bound view reads isInProgress again.
        notifyPropertyChanged(28)
    }

    override fun getBindingGenerator(): BindingItem.BindingGenerator {
        // Pairs the row layout with binding variable id 88.
        return BindingItem.BindingGenerator(com.drarivel.mobile.R.layout.social_connections_list_item, 88)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each result is passed to the manager, which decides whether the request code belongs to
        // it.
        manager.onResult(requestCode, resultCode, data)
    }

    fun onUnlinkConfirmed(dialogTag: String) {
        manager.unlink(dialogTag)
    }

    fun onUnlinkCanceled(dialogTag: String) {
        manager.unlinkCanceled(dialogTag)
    }

    override fun inProgress() {
        setInProgress(true)
    }

    override fun onAbort() {
        // Progress is cleared first. notifyChange then refreshes every bound property, not only
        // the progress state.
        setInProgress(false)
        notifyChange()
    }

    private fun onActionButtonClicked() {
        manager.handleLinking()
    }

    fun getSocialNetworkTitle(): String {
        return socialNetworkTitle
    }

    fun getSocialIcon(): Int {
        return socialIcon
    }

    fun isLinked(): Boolean {
        return isLinked
    }

    fun getActionButtonVisibility(): Boolean {
        return actionButtonVisibility
    }

    fun getActionButtonClickListener(): View.OnClickListener {
        return actionButtonClickListener
    }
}
