/*
 * Hosts the social connections screen. It inflates the data-binding layout, binds the view model
 * into it, and gives the view model a router built on this activity. Activity results and the OK
 * or cancel answers from the confirmation dialogs are passed to the view model unchanged. For the
 * dialog answers, the dialog tag tells which unlink was answered.
 */
package com.pelratra.android.preferences.social

import android.content.Intent
import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.databinding.SocialConnectionsBinding
import com.pelratra.android.trips.dialogs.TripsBaseDialogFragment.DialogCancelListener
import com.pelratra.android.trips.dialogs.TripsBaseDialogFragment.DialogOkListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialConnectionsActivity : BaseActivity(), DialogOkListener, DialogCancelListener {
    companion object {
        /**
         * Fragment tags for the two unlink confirmation dialogs. The router shows each dialog
         * under its tag, and the same tag comes back through onDialogOK or onDialogCancel.
         */
        internal const val TAG_UNLINK_GOOGLE_CONFIRMATION_DIALOG: String = "TAG_UNLINK_GOOGLE_CONFIRMATION_DIALOG"
        internal const val TAG_UNLINK_NAVER_CONFIRMATION_DIALOG: String = "TAG_UNLINK_NAVER_CONFIRMATION_DIALOG"
    }

    private val viewModel by viewModel<SocialConnectionsViewModel>()
    private lateinit var binding: SocialConnectionsBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the binding is built and before fetchAccountPref runs, so the view model
        // has a router from its first call.
        viewModel.router = SocialConnectionsViewImpl(this)

        binding = SocialConnectionsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // Setting the lifecycle owner lets the binding observe lifecycle-aware data exposed by
            // the view model.
            it.lifecycleOwner = this@SocialConnectionsActivity
            it.viewModel = viewModel
            // Starts with an empty adapter, and this activity never adds items to it itself.
            it.recyclerView.adapter = DefaultMutableAnyAdapter<AdapterItem>()
        }

        viewModel.fetchAccountPref()
    }

    override fun onDialogCancel(dialogTag: String) {
        viewModel.onUnlinkCanceled(dialogTag)
    }

    override fun onDialogOK(dialogTag: String) {
        viewModel.onUnlinkConfirmed(dialogTag)
    }
}
