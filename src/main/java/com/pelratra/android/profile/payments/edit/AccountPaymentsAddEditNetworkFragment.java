/*
 * Runs the network calls for adding or editing a payment card and reports each result back to the
 * hosting add/edit card activity. On every resume it fetches payment management info, which builds
 * the PCI service and stores the info that addCreditCard, editCreditCard and fetchBinCheck read,
 * so those methods need that fetch to have succeeded first. Requests run on the io scheduler and
 * deliver on the main one, and callbacks are dropped while no activity is attached. The fragment
 * is retained across configuration changes, so in-flight requests outlive the activity instance
 * that started them.
 */
package com.pelratra.android.profile.payments.edit;

import org.koin.core.parameter.ParametersHolderKt;

import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;
import android.os.Bundle;

import com.pelratra.android.common.data.profile.model.AccountPaymentsCreditCard;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.profile.models.PaymentManagementInfo;
import com.pelratra.android.whisky.api.WhiskyBinCheckResponse;
import com.pelratra.android.whisky.api.WhiskyPciResponse;
import com.pelratra.android.whisky.api.WhiskyStaticInfoResponse;

import di.ServiceLocator;

import io.reactivex.rxjava3.core.Single;

import schedulers.SchedulersProvider;

public class AccountPaymentsAddEditNetworkFragment extends BaseFragment {

    public static final String TAG = "AccountPaymentsAddEditNetworkFragment.TAG";

    private final SchedulersProvider schedulersProvider;

    /**
     * Kept apart from the other subscriptions so that a new BIN check can cancel the previous one;
     * it is also disposed in onDestroy.
     */
    private Disposable binCheckSubscription;
    private PaymentManagementInfo paymentManagementInfo;

    private CreditCardApi pciService;
    /**
     * Set on attach and cleared on detach; every result callback checks it for null before using
     * it.
     */
    private AccountPaymentsAddEditCardActivity activity;

    public AccountPaymentsAddEditNetworkFragment() {
        schedulersProvider = (SchedulersProvider) ServiceLocator.get(SchedulersProvider.class);
    }

    /**
     * Passes the given info as a Koin parameter when the locator builds the card service.
     */
    private CreditCardApi getAddEditPaymentMethodPciBubbleService(PaymentManagementInfo paymentManagementInfo) {
        return ServiceLocator.get(CreditCardApi.class, null, () -> ParametersHolderKt.parametersOf(paymentManagementInfo));
    }

    private PaymentSettingsApi getAddEditPaymentMethodService() {
        return ServiceLocator.get(PaymentSettingsApi.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment and its fields, including pciService and any running subscriptions,
        // when the activity is re-created.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        activity = (AccountPaymentsAddEditCardActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so pciService and paymentManagementInfo are replaced each
        // time the fragment returns to the foreground.
        fetchPaymentManagementInfo();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onDestroy() {
        // Only the BIN check subscription is disposed here; the other requests are registered
        // through addSubscription instead.
        if (binCheckSubscription != null) {
            binCheckSubscription.dispose();
            binCheckSubscription = null;
        }
        super.onDestroy();
    }

    public void addCreditCard(AccountPaymentsAddEditCardActivity.CardFormValues formValues, WhiskyBinCheckResponse binCheckResponse) {
        // The expiry is sent both as a combined string and as separate fields: month 3 and year
        // 2027 give "3/2027". The card type comes from the earlier BIN check response.
        Single<WhiskyPciResponse> addCreditCard = pciService.addCreditCard(paymentManagementInfo.getEncodedUserId(), binCheckResponse.getCardType(),
                formValues.name, formValues.number, formValues.expirationMonth + "/" + formValues.expirationYear,
                formValues.expirationMonth, formValues.expirationYear, formValues.street1, formValues.street2, formValues.city,
                formValues.regionCode, formValues.postalCode, formValues.countryCode, formValues.preferred);
        addSubscription(addCreditCard.subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main()).subscribe(response -> {
            if (activity != null) {
                activity.handleAddEditCreditCard(response);
            }
        }, RxUtils.rx3LogExceptions(e -> {
            if (activity != null) {
                activity.handleAddEditCreditCardError();
            }
        })));
    }

    public void editCreditCard(AccountPaymentsAddEditCardActivity.CardFormValues formValues, AccountPaymentsCreditCard creditCard) {
        // The card number is not sent on edit; the stored PCI id fills two parameters and the
        // card's stored type is reused.
        Single<WhiskyPciResponse> cardRequest = pciService.editCreditCard(paymentManagementInfo.getEncodedUserId(), creditCard.getPciId(), creditCard.getPciId(),
                creditCard.getCardType(), formValues.name, formValues.expirationMonth + "/" + formValues.expirationYear,
                formValues.expirationMonth, formValues.expirationYear, formValues.street1, formValues.street2, formValues.city,
                formValues.regionCode, formValues.postalCode, formValues.countryCode)
                .flatMap(response -> {
                    // Update the preferred flag separately when it changed and the edit succeeded
                    if (response.isSuccess() && creditCard.isPreferred() != formValues.preferred) {
                        // Waits for the preferred-flag call and then emits the original edit
                        // response, so the activity sees the edit result; if this call fails, the
                        // error handler runs instead.
                        return getAddEditPaymentMethodService().setCardPreferred(response.getPciId()).map(next -> response);
                    } else {
                        return Single.just(response);
                    }
                });
        addSubscription(cardRequest.subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main()).subscribe(response -> {
            if (activity != null) {
                activity.handleAddEditCreditCard(response);
            }
        }, RxUtils.rx3LogExceptions(e -> {
            if (activity != null) {
                activity.handleAddEditCreditCardError();
            }
        })));
    }

    public void fetchBinCheck(String creditCard, int expirationYear) {
        // Cancels any running BIN check so that only the result for the latest card number reaches
        // the activity.
        if (binCheckSubscription != null) {
            binCheckSubscription.dispose();
            binCheckSubscription = null;
        }
        binCheckSubscription = pciService.fetchBinCheck(creditCard, expirationYear)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(binCheckResponse -> {
                    if (activity != null) {
                        activity.handleBinCheck(binCheckResponse);
                    }
                }, RxUtils.rx3LogExceptions(e -> {
                    if (activity != null) {
                        activity.handleBinCheckError();
                    }
                }));
    }

    public void fetchCountriesList() {
        Single<WhiskyStaticInfoResponse> fetchCountriesList = getAddEditPaymentMethodService().fetchCountriesList();
        addSubscription(fetchCountriesList.subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main())
                .subscribe(staticInfoResponse -> {
                    if (activity != null) {
                        activity.handleCountriesList(staticInfoResponse.getCountries());
                    }
                }, RxUtils.rx3LogExceptions(e -> {
                    if (activity != null) {
                        activity.handleCountriesListError();
                    }
                })));
    }

    public void fetchPaymentManagementInfo() {
        Single<PaymentManagementInfo> fetchPaymentInfo = getAddEditPaymentMethodService().fetchPaymentManagementInfo();
        addSubscription(fetchPaymentInfo.subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main())
                .subscribe(info -> {
                    // The service is built before the info is stored; both are written on the main
                    // thread, where the other methods later read them.
                    pciService = getAddEditPaymentMethodPciBubbleService(info);
                    paymentManagementInfo = info;
                }, RxUtils.rx3LogExceptions(e -> {
                    if (activity != null) {
                        activity.handleFetchPaymentInfoError();
                    }
                })));
    }

}
