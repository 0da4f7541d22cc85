package com.pelratra.android.frontdoor.searchforms

import android.os.Bundle
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.elvavo.params.InvalidSearchDialog

abstract class SearchFormFragment : BaseFragment() {

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // if savedInstanceState is != null the method is called because of fragments recreation
        // we don't need to show any invalid search message on recreation
        if (null == savedInstanceState) {
            // Only a first creation reads the validation message from the launching intent;
            // without that extra, no dialog is shown.
            requireActivity().intent.getStringExtra("FrontDoorHelper.EXTRA_VALIDATION_ERROR_MESSAGE")?.let {
                InvalidSearchDialog.showWith(childFragmentManager, it)
            }
        }
    }
}
