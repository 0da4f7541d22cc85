/*
 * Hosts the search form. The companion builds the launching Intent with a FrontDoor context.
 * onCreate reads that context back, falling back to None, and hands it to a Koin-injected view
 * model. It then adds the form fragment once. The writer and the reader must use the same extra
 * key string.
 */
package com.pelratra.android.frontdoor.searchforms.symetor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.frontdoor.searchforms.SearchFormActivity
import com.pelratra.android.search.common.model.SymeTorSearchParams
import org.koin.androidx.viewmodel.ext.android.viewModel

class SymeTorSearchFormActivity : SearchFormActivity() {

    companion object {

        private const val FRAGMENT_TAG = "SymeTorSearchFormActivity.FRAGMENT"

        /**
         * departure may be null. It becomes the FrontDoor context's second argument, and the first
         * argument is fixed to true.
         */
        fun createIntentForFrontDoor(context: Context, departure: SymeTorSearchParams?): Intent {
            val intent = Intent(context, SymeTorSearchFormActivity::class.java)
            intent.putExtra(
                "FrontDoorHelper.EXTRA_GROUND_TRANSFER_FORM_CONTEXT",
                SymeTorSearchFormContext.FrontDoor(true, departure)
            )
            return intent
        }
    }

    private val viewModel: SymeTorSearchFormViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ground_transfer_search_form_activity)
        var formContext =
            intent.getParcelableExtra<SymeTorSearchFormContext>("FrontDoorHelper.EXTRA_GROUND_TRANSFER_FORM_CONTEXT")

        if (formContext == null) {
            formContext = SymeTorSearchFormContext.None
        }

        viewModel.updateContext(formContext)

        // This runs only on first creation. After recreation the fragment manager restores the
        // tagged fragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.searchFormFragment, SymeTorFormFragment(), FRAGMENT_TAG)
                .commit()
        }
    }

}
