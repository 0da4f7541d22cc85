/*
 * Adapter item that turns optional pairs into the explanation fields and binds itself to the
 * explanation layout through its model variable.
 */
package com.pelratra.android.appbase.ui.component

import android.view.View
import androidx.annotation.DrawableRes
import com.pelratra.android.BR
import com.pelratra.android.appbase.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator

class ExplanationItem(
    icon: Pair<Int, String>? = null,
    override val titleText: CharSequence,
    override val subtitleText: CharSequence? = null,
    actionDataModel: Pair<CharSequence, View.OnClickListener>? = null
) : ExplanationData, AdapterItem {

    /**
     * Each visibility flag follows whether its input was given, so ExplanationItem(titleText =
     * "Empty") leaves the icon, subtitle and action hidden.
     */
    @DrawableRes
    override val iconResId: Int? = icon?.first
    override val iconContentDescription: String? = icon?.second
    override val isIconVisible: Boolean = null != icon
    override val subtitleVisible: Boolean = null != subtitleText
    override val actionText: CharSequence? = actionDataModel?.first
    /**
     * A missing action gets a no-op listener, so this never exposes null, while actionVisible
     * still reports false.
     */
    override val actionListener: View.OnClickListener = actionDataModel?.second ?: View.OnClickListener { }
    override val actionVisible: Boolean = null != actionDataModel

    override fun getBindingGenerator(): BindingGenerator =
        BindingGenerator(R.layout.empty_explanation_layout_v2, BR.model)
}
