/*
 * Holds the display data and callbacks for one travel arranger row in a recycler adapter; the
 * visibility flags are computed once at construction from the optional texts, and the layout
 * chosen depends on whether the row is borderless.
 */
package com.pelratra.android.profile.account

import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class TravelArrangerItem(
    val imageUrl: String? = null,

    val title: CharSequence = "",

    val role: CharSequence? = null,

    private val id: CharSequence? = null,

    val email: CharSequence? = null,

    val isRemoveActionVisible: Boolean = false,

    private val removeAction: () -> Unit = {},

    private val clickAction: () -> Unit = {},

    private val isBorderless: Boolean = false,
) : AdapterItem {

    // Null and empty both count as absent, so an email of "" hides the email view just as null
    // does.
    val isEmailVisible: Boolean = !email.isNullOrEmpty()
    val isRoleVisible: Boolean = !role.isNullOrEmpty()
    val isIdVisible: Boolean = !id.isNullOrEmpty()

    val imagePlaceholder: Int = R.drawable.ic_user

    fun onClick() {
        clickAction.invoke()
    }

    fun onRemoveClick() {
        removeAction.invoke()
    }

    fun idText(context: Context): CharSequence? {
        // Returns null only when id is null; an empty id is still formatted into the string even
        // though isIdVisible is false for it.
        return id?.let { context.getString(R.string.ACCOUNT_PWC_TRAVEL_ARRANGER_ID, it) }
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(
            if (isBorderless) {
                R.layout.account_account_pwc_travel_arranger_item_borderless
            } else {
                R.layout.account_account_pwc_travel_arranger_item_with_border
            },
            // data binding variable id of this item
            29
        )
}
