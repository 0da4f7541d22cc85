/*
 * Hosts the price freeze lookup screen, binding the Koin-provided view model to the layout and
 * reacting to the commands that view model emits.
 */
package com.pelratra.android.pricefreeze

import android.os.Bundle
import com.pelratra.android.common.view.d0
import com.pelratra.android.d1.dq
import com.pelratra.android.web.PriceFreezeWebViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PriceFreezeLookupActivity : d0() {

    private val viewModel: v by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = dq.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The embedded lookup view keeps its own binding, so it needs the lifecycle owner passed
        // in separately.
        binding.priceFreezeLookup.setLifecycleOwner(this)

        // A URL opens the web view and finishes this screen, so going back skips the lookup.
        viewModel.openWebViewCommand.observe(this) { url ->
            startActivity(PriceFreezeWebViewActivity.getIntent(this, url))
            finish()
        }

        // The emitted value is ignored; only the event matters.
        viewModel.showExpectedErrorDialogCommand.observe(this) {
            r.show(supportFragmentManager)
        }
    }
}
