/*
 * Declares the abstract binding for the passport form fragment layout. Static inflate and bind
 * overloads resolve the travelers_pwc_passport_fragment resource and cast the runtime's result,
 * while a subclass implements setModel and the binding logic. The protected constructor receives
 * the resolved views, including one FormFieldBinding per included form field, and stores them in
 * public final fields that callers use directly. getModel returns the TravelersPassportViewModel
 * held in mModel.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.appbase.R;
import com.pelratra.android.appbase.profile.travelers.ui.TravelersPassportViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

@SuppressWarnings("unused")
public abstract class TravelersPassportFragmentBinding extends ViewDataBinding {
    @NonNull
    public static TravelersPassportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the DataBindingUtil default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TravelersPassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TravelersPassportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it to a hierarchy.
        return (TravelersPassportFragmentBinding)inflateInternal(inflater, R.layout.travelers_pwc_passport_fragment, null, false, bindingComponent);

    }
    @NonNull
    public static TravelersPassportFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TravelersPassportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout maps to a subclass of this type.
        return (TravelersPassportFragmentBinding)bind(component, view, R.layout.travelers_pwc_passport_fragment);
    }

    @Deprecated
    @NonNull
    public static TravelersPassportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to the given parent during inflation.
        return (TravelersPassportFragmentBinding)inflateInternal(inflater, R.layout.travelers_pwc_passport_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Each argument is stored unchanged in the field of the same name. The six FormFieldBinding
     * arguments are bindings of included layouts, not plain views, so their views are reached
     * through those bindings.
     */
    protected TravelersPassportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelratra.android.appbase.databinding.FormFieldBinding expirationField, View finalDivider, com.pelratra.android.appbase.databinding.FormFieldBinding genderField, com.pelratra.android.appbase.databinding.FormFieldBinding holderNationalityCountryCodeField, com.pelratra.android.appbase.databinding.FormFieldBinding issueDateField, com.pelratra.android.appbase.databinding.FormFieldBinding issuingCountryCodeField, com.pelratra.android.appbase.databinding.FormFieldBinding passportNumberField, Button saveButton, R9ToolbarFrameLayout toolbarFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expirationField = expirationField;
        this.finalDivider = finalDivider;
        this.genderField = genderField;
        this.holderNationalityCountryCodeField = holderNationalityCountryCodeField;
        this.issueDateField = issueDateField;
        this.issuingCountryCodeField = issuingCountryCodeField;
        this.passportNumberField = passportNumberField;
        this.saveButton = saveButton;
        this.toolbarFragment = toolbarFragment;
    }

    @Nullable
    public TravelersPassportViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable TravelersPassportViewModel model);

    @NonNull
    public final com.pelratra.android.appbase.databinding.FormFieldBinding expirationField;
    @NonNull
    public final View finalDivider;
    @NonNull
    public final com.pelratra.android.appbase.databinding.FormFieldBinding genderField;
    @NonNull
    public final com.pelratra.android.appbase.databinding.FormFieldBinding holderNationalityCountryCodeField;
    @NonNull
    public final com.pelratra.android.appbase.databinding.FormFieldBinding issueDateField;
    @NonNull
    public final com.pelratra.android.appbase.databinding.FormFieldBinding issuingCountryCodeField;
    @NonNull
    public final com.pelratra.android.appbase.databinding.FormFieldBinding passportNumberField;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final R9ToolbarFrameLayout toolbarFragment;
    /**
     * Holds the model that the subclass's setModel stores; getModel returns it unchanged and gives
     * null before any model is set.
     */
    @Nullable
    protected TravelersPassportViewModel mModel;
}
