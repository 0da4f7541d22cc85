/*
 * Holds the reset password screen's email input, error, explanation, send button and title views,
 * plus the ForgotPasswordViewModel bound to them. Each inflate or bind overload without a
 * component fills in the default one. The component-taking overloads pass the
 * reset_password_fragment layout id to the data binding library, which returns the concrete
 * binding.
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

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.login.password.ForgotPasswordViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final KayakTextInputLayout emailInput;
    @NonNull
    public final TextView error;
    @NonNull
    public final TextView explanation;
    @NonNull
    public final TextView sendButton;
    @NonNull
    public final TextView title;
    /**
     * Returned by getViewModel. This class never assigns it, so it stays null until a subclass
     * does.
     */
    protected ForgotPasswordViewModel mViewModel;

    /**
     * Views arrive from the inflated layout in field order; the int is the observed-field count
     * given to the base class.
     */
    protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, KayakTextInputLayout emailInput, TextView error, TextView explanation, TextView sendButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.error = error;
        this.explanation = explanation;
        this.sendButton = sendButton;
        this.title = title;
    }

    /**
     * Accepts null; the concrete subclass decides how the views react.
     */
    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    @Nullable
    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params and is attached to only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPasswordBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ResetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               Object component) {
        // The layout id here fixes which layout is inflated and which binding comes back.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.reset_password_fragment,
                root, attachToRoot, component);
    }

    @Deprecated
    public static ResetPasswordBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.reset_password_fragment, null, false, component);
    }

    @Deprecated
    public static ResetPasswordBinding bind(View view, Object component) {
        // The cast requires the view to have been inflated from reset_password_fragment.
        return (ResetPasswordBinding) ViewDataBinding.bind(component, view, LayoutIds.reset_password_fragment);
    }
}
