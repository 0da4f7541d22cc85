/*
 * Declares the data binding for an autocomplete form field layout: three typed views plus an
 * OptionsInputField model, with setModel left to a concrete subclass. Every inflate and bind
 * overload resolves to the same layout resource. Each passes the default binding component unless
 * the caller gives one.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.appbase.profile.travelers.ui.OptionsInputField;

public abstract class TravelersPwcAutocompleteFormFieldBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout autoCompleteTextInputLayout;

    @NonNull
    public final TextView autocompleteLabel;

    @NonNull
    public final TextView autocompleteMandatory;

    @Bindable
    protected OptionsInputField mModel;

    protected TravelersPwcAutocompleteFormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout autoCompleteTextInputLayout, TextView autocompleteLabel,
            TextView autocompleteMandatory) {
        // _localFieldCount is passed on to ViewDataBinding as the number of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteTextInputLayout = autoCompleteTextInputLayout;
        this.autocompleteLabel = autocompleteLabel;
        this.autocompleteMandatory = autocompleteMandatory;
    }

    public abstract void setModel(@Nullable OptionsInputField model);

    @Nullable
    public OptionsInputField getModel() {
        return mModel;
    }

    @NonNull
    public static TravelersPwcAutocompleteFormFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate
        // to the deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelersPwcAutocompleteFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TravelersPwcAutocompleteFormFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the form field layout under root, attaching it when
        // attachToRoot is true, and returns its binding.
        return inflateInternal(inflater, com.pelratra.android.appbase.AppResources.LayoutIds.travelers_pwc_autocomplete_form_field, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TravelersPwcAutocompleteFormFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return inflateInternal(inflater, com.pelratra.android.appbase.AppResources.LayoutIds.travelers_pwc_autocomplete_form_field, null, false, component);
    }

    public static TravelersPwcAutocompleteFormFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravelersPwcAutocompleteFormFieldBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for the given layout id; the cast assumes that
        // binding's class extends this one.
        return (TravelersPwcAutocompleteFormFieldBinding) ViewDataBinding.bind(component, view, com.pelratra.android.appbase.AppResources.LayoutIds.travelers_pwc_autocomplete_form_field);
    }
}
