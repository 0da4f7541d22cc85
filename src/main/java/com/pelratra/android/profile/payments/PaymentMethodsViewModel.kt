/*
 * Backs the payment-methods screen: it loads the saved cards on construction, turns each card into
 * an adapter row and exposes LiveData for the list, loading spinner, empty state and page
 * description. Every network result goes through handlePaymentMethodsResponse, which replaces the
 * cached cardList and republishes adapterItems before clearing loadingViewVisible. Deleting a card
 * updates the list locally from that cache instead of reloading, while a successful return from
 * the add/edit screen reloads it from the server.
 */
package com.pelratra.android.profile.payments

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import cards.CreditCardApi
import com.pelratra.android.AppConfig
import com.pelratra.android.AppResources.Dimen
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.data.profile.model.AccountPaymentsCreditCard
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.profile.payments.edit.AccountPaymentsAddEditCardActivity
import com.pelratra.android.whisky.CardBrand
import app.preferences.AppPreferences
import com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel as AdapterItem
import schedulers.SchedulersProvider
import java.util.ArrayList
import java.util.Locale

class PaymentMethodsViewModel(
    val app: Application,
    private val schedulersProvider: SchedulersProvider,
    val apiService: CreditCardApi,
    val buildConfigHelper: AppConfig,
    val applicationSettings: AppPreferences
) : BaseViewModel(app) {

    val adapterItems = MutableLiveData<List<AdapterItem>>(emptyList())
    val loadingViewVisible = MutableLiveData(true)

    /**
     * Recomputed only when loadingViewVisible is set, so it reads adapterItems as it stands then;
     * this is why the response handler publishes the items first and the loading flag second.
     */
    val emptyStateViewsVisible: LiveData<Boolean> = loadingViewVisible.map {
        if (!it) {
            adapterItems.value.orEmpty().isEmpty()
        } else {
            false
        }
    }

    val paymentMethodsDescription: LiveData<CharSequence> = MutableLiveData<CharSequence>(
        app.getString(
            StringResources.PAYMENT_METHOD_PAGE_DESCRIPTION
        )
    )

    /**
     * Unlike the empty state, this follows adapterItems directly, so it updates on every list
     * change.
     */
    val paymentMethodsListVisible = adapterItems.map { !it.isNullOrEmpty() }
    /**
     * All three empty-state values are fixed once at construction from the build-config flag and
     * never change afterwards.
     */
    val emptyStateImage = if (buildConfigHelper.isKayak) DrawableResources.ic_light_payment else DrawableResources.ic_credit_card
    val emptyStateImageVerticalBias = if (buildConfigHelper.isKayak) VERTICAL_BIAS_KAYAK else VERTICAL_BIAS_WHITELABEL
    val emptyStateImageMarginEnd = getDimensionPixelSize(if (buildConfigHelper.isKayak) Dimen.gap_xxx_large else Dimen.gap_zero)

    /**
     * Local copy of the last card list, kept so a delete can rebuild the rows without another
     * request.
     */
    private val cardList = ArrayList<AccountPaymentsCreditCard>()

    init {
        // Starting the load here is what makes the initial true in loadingViewVisible accurate.
        fetchCardList()
    }

    private fun fetchCardList() {
        val disposable = apiService.fetchCardsList()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { loadingViewVisible.value = adapterItems.value == null || adapterItems.value!!.isEmpty() }
            .subscribe({ updateCardList: List<AccountPaymentsCreditCard> ->
                handlePaymentMethodsResponse(updateCardList)
            }, handleError())
        addSubscription(disposable)
    }

    private fun handlePaymentMethodsResponse(updateCardList: List<AccountPaymentsCreditCard>) {
        cardList.clear()
        cardList.addAll(updateCardList)

        // Builds one row per card, in server order.
        val list = cardList.map {
            val cardBrand =
                CardBrand.fromBrandId(it.cardType.uppercase(Locale.US))
            // Keeps the last four characters, e.g. a displayCardNumber of "XXXXXXXXXXXX1234" gives
            // "1234".
            val digit: String = it.displayCardNumber.substring(it.displayCardNumber.length - 4)
            val cardNumber = getString(
                StringResources.PAYMENT_METHODS_CARD_DISPLAY,
                cardBrand,
                digit
            )
            AdapterItem(cardNumber, it.name, it.isPreferred, cardBrand.drawableId, it)
        }
        adapterItems.value = list.toList()
        // Must follow the adapterItems update so the empty-state mapping sees the new list.
        loadingViewVisible.value = false
        (paymentMethodsDescription as MutableLiveData<CharSequence>).value = app.getString(
            if (applicationSettings.isPwCProfileEnabled)
                StringResources.PAYMENT_METHOD_PAGE_DESCRIPTION_PWC
            else
                StringResources.PAYMENT_METHOD_PAGE_DESCRIPTION
        )
    }

    fun addPaymentMethodClick(v: View) {
        AccountPaymentsAddEditCardActivity.launchAddMode(
            ContextUtils.castContextTo(
                v.context,
                BaseActivity::class.java
            )
        )
    }

    fun deleteCard(card: AccountPaymentsCreditCard) {
        val pciId = card.pciId
        val disposable = apiService.deleteCard(pciId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({
                // filter builds a new list before the handler clears cardList, so the cleared
                // cache does not empty the argument; only the card with the matching pciId is
                // dropped.
                handlePaymentMethodsResponse(cardList.filter { it.pciId != card.pciId })
            }, handleError())
        addSubscription(disposable)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // reload the card list when the matching request returns RESULT_OK
        when (requestCode) {
            24723 -> {
                // Any other result, such as a cancelled edit, leaves the current list untouched.
                if (resultCode == Activity.RESULT_OK) {
                    fetchCardList()
                }
            }
        }
    }

    companion object {
        /**
         * Vertical bias for the empty-state image, chosen by the build-config flag; the other
         * variant places the image higher at 0.2.
         */
        const val VERTICAL_BIAS_WHITELABEL = 0.4f
        const val VERTICAL_BIAS_KAYAK = 0.2f
    }
}
