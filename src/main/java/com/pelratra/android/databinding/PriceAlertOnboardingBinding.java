/*
 * Abstract data-binding base for the price alert onboarding bottom sheet, exposing its nine views
 * as final fields and a bindable PriceAlertOnboardingViewModel. A concrete subclass supplies
 * setViewModel and the binding logic. The static factories create it through ViewDataBinding using
 * the price_alert_onboarding_bottom_sheet layout id. Overloads without a component argument
 * delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

public abstract class PriceAlertOnboardingBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.pelratra.android.elvavo.results.list.common.PriceAlertOnboardingViewModel mViewModel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView cancelButton;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView createPriceAlert;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout graphic;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView onboardingFilter;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView onboardingSubtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView onboardingTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    protected PriceAlertOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView cancelButton
        , androidx.cardview.widget.CardView card
        , com.google.android.material.textview.MaterialTextView createPriceAlert
        , androidx.constraintlayout.widget.ConstraintLayout graphic
        , com.google.android.material.textview.MaterialTextView onboardingFilter
        , com.google.android.material.textview.MaterialTextView onboardingSubtitle
        , com.google.android.material.textview.MaterialTextView onboardingTitle
        , com.google.android.material.textview.MaterialTextView subtitle
        , com.google.android.material.textview.MaterialTextView title
    ) {
        // Each view argument is stored unchanged in its public field, so the order in which a
        // subclass passes them must match this parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.card = card;
        this.createPriceAlert = createPriceAlert;
        this.graphic = graphic;
        this.onboardingFilter = onboardingFilter;
        this.onboardingSubtitle = onboardingSubtitle;
        this.onboardingTitle = onboardingTitle;
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * getViewModel only returns mViewModel, so an implementation must assign that field for the
     * value to be reported back.
     */
    public abstract void setViewModel(@Nullable com.pelratra.android.elvavo.results.list.common.PriceAlertOnboardingViewModel viewModel);
    @Nullable
    public com.pelratra.android.elvavo.results.list.common.PriceAlertOnboardingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PriceAlertOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any component set through DataBindingUtil applies.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriceAlertOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached and gets no layout params
        // from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriceAlertOnboardingBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PriceAlertOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root and attachToRoot follow LayoutInflater.inflate; with attachToRoot true the inflated
        // view is added to root.
        return ViewDataBinding.<PriceAlertOnboardingBinding>inflateInternal(inflater, AppResources.LayoutIds.price_alert_onboarding_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PriceAlertOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attach, so the caller places the returned root itself.
        return ViewDataBinding.<PriceAlertOnboardingBinding>inflateInternal(inflater, AppResources.LayoutIds.price_alert_onboarding_bottom_sheet, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PriceAlertOnboardingBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast relies on the view having been inflated from
        // price_alert_onboarding_bottom_sheet.
        return (PriceAlertOnboardingBinding)bind(component, view, AppResources.LayoutIds.price_alert_onboarding_bottom_sheet);
    }
}
