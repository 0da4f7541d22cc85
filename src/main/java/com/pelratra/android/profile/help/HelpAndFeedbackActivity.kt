/*
 * Shows the help and feedback screen: it inflates the data binding, hands it the HelpViewModel,
 * forwards the view model's UI actions to this activity, and opens the support page when the
 * contact-support command fires.
 */
package com.pelratra.android.profile.help

import android.os.Bundle
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.UrlOpener
import com.pelratra.android.databinding.HelpAndFeedbackActivityBinding2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.action.bindTo

class HelpAndFeedbackActivity : BaseActivity() {

    private val viewModel: HelpViewModel by viewModel()

    private val legalConfig: LegalRepository by inject()

    private val websiteLauncher: UrlOpener by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: HelpAndFeedbackActivityBinding2 = HelpAndFeedbackActivityBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Without a lifecycle owner the binding would not observe the view model's LiveData
        // values.
        binding.setLifecycleOwner(this)

        // Bind the view model's actions to this activity
        viewModel.action.bindTo(this)

        // The support URL is rebuilt from the legal support path on every command.
        viewModel.contactSupportCommand.observe(this) {
            websiteLauncher.openUrl(this, applicationSettings.getServerUrl(legalConfig.getSupportPath()))
        }
    }
}
