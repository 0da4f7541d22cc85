/*
 * Abstract data-binding type for the enter-phone-number layout. Its static factories either
 * inflate that layout resource or bind an existing view to it, then cast the result to this type.
 * The constructor stores each view once, as a public final field. The phone-number view model sits
 * in a protected field, which getViewModel reads and which a concrete subclass fills by
 * implementing setViewModel. The factories without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.login.phone.PhoneNumberEditViewModel;

@SuppressWarnings({"deprecation"})
public abstract class EnterPhoneNumberFragmentBinding2 extends ViewDataBinding {

    // Binds a view that was already inflated from this layout, using the default binding
    // component.
    public static EnterPhoneNumberFragmentBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EnterPhoneNumberFragmentBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static EnterPhoneNumberFragmentBinding2 bind(View view, Object bindingComponent) {
            // The cast assumes the binding created for this layout id is a subclass of this class;
            // if it is any other type, the cast throws ClassCastException.
            return (EnterPhoneNumberFragmentBinding2)bind(bindingComponent, view, AppResources.LayoutIds.enter_phone_number_fragment);
                }

    @Deprecated public static EnterPhoneNumberFragmentBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            // Passing root lets the inflated views take their layout params from that parent;
            // attachToRoot decides whether they are also added to it.
            return (EnterPhoneNumberFragmentBinding2)inflateInternal(inflater, AppResources.LayoutIds.enter_phone_number_fragment, root, attachToRoot, bindingComponent);
                }

    public static EnterPhoneNumberFragmentBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static EnterPhoneNumberFragmentBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
            // Inflates with no parent and no attaching, so the caller must add getRoot() to a
            // container itself.
            return (EnterPhoneNumberFragmentBinding2)inflateInternal(inflater, AppResources.LayoutIds.enter_phone_number_fragment, null, false, bindingComponent);
                }

    // Each view field is assigned once in the constructor and cannot be replaced afterwards.
    public final MaterialTextView deletePhoneTv;
    public final MaterialTextView error;
    public final MaterialTextView explanation;
    public final MaterialTextView extraExplanation;
    public final MaterialTextView phoneDetails;
    public final TextInputEditText phoneInput;
    public final LinearLayout phoneInputContainer;
    public final MaterialTextView sendCodeButton;
    public final AppCompatSpinner spinner;
    public final MaterialTextView title;
    public final View view;
    // Stays null until a subclass's setViewModel assigns it.
    protected PhoneNumberEditViewModel mViewModel;
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    protected EnterPhoneNumberFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView deletePhoneTv, MaterialTextView error, MaterialTextView explanation, MaterialTextView extraExplanation, MaterialTextView phoneDetails, TextInputEditText phoneInput, LinearLayout phoneInputContainer, MaterialTextView sendCodeButton, AppCompatSpinner spinner, MaterialTextView title, View view) {
            super(_bindingComponent, _root, _localFieldCount);
        this.deletePhoneTv = deletePhoneTv;
        this.error = error;
        this.explanation = explanation;
        this.extraExplanation = extraExplanation;
        this.phoneDetails = phoneDetails;
        this.phoneInput = phoneInput;
        this.phoneInputContainer = phoneInputContainer;
        this.sendCodeButton = sendCodeButton;
        this.spinner = spinner;
        this.title = title;
        this.view = view;
    }

    // Implementations are expected to store the model in mViewModel, since that field is what
    // getViewModel returns.
    public abstract void setViewModel(PhoneNumberEditViewModel viewModel);

    public PhoneNumberEditViewModel getViewModel() {
        return mViewModel;
    }

}
