/*
 * Layout-only delegate for the sign-in row among location results; when a holder is created, it
 * styles the row's text and button once and then wraps the row in a SignInViewHolder given the
 * action dispatcher.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ui.action.ActionDispatcher
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LayoutOnlyDelegate
import com.pelratra.android.frontdoor.searchforms.decorateSmartyTextView
import com.pelratra.android.smarty.model.SmartySignInItem

class LocationSigninAdapter(
    private val actionDispatcher: ActionDispatcher
) : LayoutOnlyDelegate<SmartySignInItem>(R.layout.smarty_location_signin_row, SmartySignInItem::class.java) {

    override fun createViewHolder(itemView: View): RecyclerView.ViewHolder {
        // The !! means a layout missing either view fails at holder creation rather than later.
        itemView.findViewById<TextView>(R.id.smarty_sign_in_text)!!.apply { decorateSmartyTextView(this) }
        itemView.findViewById<TextView>(R.id.smarty_sign_in_button)!!.apply { decorateSmartyTextView(this) }
        return SignInViewHolder(itemView, actionDispatcher)
    }
}
