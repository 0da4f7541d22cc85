/*
 * Header row holder that fills its one text view with a formatted resource string that includes
 * the bound company's name.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.core.user.model.business.Company
import com.pelratra.android.databinding.SmartyOfficesHeaderBinding

class OfficesHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    Bindable<Company> {

    /**
     * The binding is created once per holder, so later binds only reset the text.
     */
    private val binding = SmartyOfficesHeaderBinding.bind(itemView)

    override fun bindTo(company: Company) {
        binding.smartyOfficesHeaderText.text = itemView.context.getString(R.string.SMARTY_OFFICES_HEADER, company.name)
    }
}
