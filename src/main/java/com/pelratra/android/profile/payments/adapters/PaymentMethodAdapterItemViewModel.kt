package com.pelratra.android.profile.payments.adapters

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.common.data.profile.model.AccountPaymentsCreditCard
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.profile.payments.edit.AccountPaymentsAddEditCardActivity

/**
 * One saved card in the payment methods list: brand logo, number, name on card and the primary
 * badge. A click opens the card for editing.
 */
class PaymentMethodAdapterItemViewModel(
    val cardNumber: String,
    val nameOnCard: String?,
    val primaryBadgeVisible: Boolean,
    val brandDrawableId: Int,
    val creditCard: AccountPaymentsCreditCard,
) : AdapterItem {

    fun onClick(view: View) {
        AccountPaymentsAddEditCardActivity.launchEditMode(
            ContextUtils.castContextTo(view.context, BaseActivity::class.java),
            creditCard
        )
    }

    // data binding variable id of the row's view model
    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(R.layout.payment_methods_adapter_item, 58)
}
