/*
 * Holds the binding for the phone confirmation layout. It exposes the done button, error,
 * explanation and title text views, a nested binding for the verification code inputs, and the
 * current phone verification view model. Static factories either inflate the layout or bind an
 * existing view. The overloads without a component supply the default data binding component and
 * delegate to the deprecated ones, which pass the layout id to the ViewDataBinding helpers.
 * setViewModel is abstract, so a concrete subclass stores the model and schedules binding, while
 * getViewModel just returns the field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.appbase.databinding.VerificationCodeInputBinding;
import com.pelratra.android.login.phone.PhoneVerificationViewModel;

public abstract class PhoneConfirmationFragmentBinding extends ViewDataBinding {

    public final TextView doneButton;
    public final TextView error;
    public final TextView explanation;
    public final TextView title;
    /**
     * This is a binding of its own for the included code input layout, handed in by the subclass
     * rather than as a plain view.
     */
    public final VerificationCodeInputBinding verificationCodes;
    /**
     * Stays null until a subclass's setViewModel stores a model.
     */
    @Nullable
    protected PhoneVerificationViewModel mViewModel;

    /**
     * Each view argument is assigned to the public field of the same name, and localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected PhoneConfirmationFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView doneButton, TextView error, TextView explanation, TextView title,
                                               VerificationCodeInputBinding verificationCodes) {
        super(bindingComponent, root, localFieldCount);
        this.doneButton = doneButton;
        this.error = error;
        this.explanation = explanation;
        this.title = title;
        this.verificationCodes = verificationCodes;
    }

    @NonNull
    public static PhoneConfirmationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies the layout parameters for the inflated view, and
        // with attachToRoot true the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneConfirmationFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up for the phone confirmation layout id, and the result is cast to
        // this type.
        return (PhoneConfirmationFragmentBinding) bind(bindingComponent, view, R.layout.phone_confirmation_fragment);
    }

    @NonNull
    @Deprecated
    public static PhoneConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.phone_confirmation_fragment, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhoneConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached root, so the caller has to
        // attach it itself.
        return (PhoneConfirmationFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.phone_confirmation_fragment, null, false, bindingComponent);
    }

    public abstract void setViewModel(@Nullable PhoneVerificationViewModel viewModel);

    @Nullable
    public PhoneVerificationViewModel getViewModel() {
        return this.mViewModel;
    }

}
