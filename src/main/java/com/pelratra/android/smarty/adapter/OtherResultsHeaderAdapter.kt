/*
 * Layout-only delegate that ties a fixed header layout to the OtherResultsHeaderItem class, with
 * no data binding.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LayoutOnlyDelegate

class OtherResultsHeaderAdapter() :
    LayoutOnlyDelegate<OtherResultsHeaderItem>(
        R.layout.smarty_other_result_header,
        OtherResultsHeaderItem::class.java
    )
