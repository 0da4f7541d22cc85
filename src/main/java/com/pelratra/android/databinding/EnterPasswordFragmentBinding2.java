/*
 * Abstract data-binding holder for the enter-password screen layout: it exposes the toolbar,
 * title, explanation and error texts, the password input and the sign-in control. It also keeps a
 * PasswordViewModel that a concrete subclass binds through setViewModel. Static inflate overloads
 * and bind return instances for enter_password_fragment, and those taking no binding component
 * pass DataBindingUtil.getDefaultComponent().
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
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.login.password.PasswordViewModel;

public abstract class EnterPasswordFragmentBinding2 extends ViewDataBinding {
    /**
     * Exposed through getViewModel; it remains null until a subclass stores a value.
     */
    protected PasswordViewModel mViewModel;
    @NonNull
    public final TextView error;
    @NonNull
    public final TextView explanation;
    @NonNull
    public final KayakTextInputLayout passwordInput;
    @NonNull
    public final TextView signInButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final R9Toolbar toolbar;

    public PasswordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

    /**
     * Only a concrete subclass calls this, handing over views already found in
     * enter_password_fragment in the order of the fields.
     */
    protected EnterPasswordFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView error, TextView explanation, KayakTextInputLayout passwordInput,
            TextView signInButton, TextView title, R9Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.explanation = explanation;
        this.passwordInput = passwordInput;
        this.signInButton = signInButton;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static EnterPasswordFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnterPasswordFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the root of enter_password_fragment is added to root; when
        // false, root only supplies layout params.
        return ViewDataBinding.<EnterPasswordFragmentBinding2>inflateInternal(inflater, R.layout.enter_password_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EnterPasswordFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnterPasswordFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Detached inflation with a null root and false, so the caller attaches the returned root
        // itself.
        return ViewDataBinding.<EnterPasswordFragmentBinding2>inflateInternal(inflater, R.layout.enter_password_fragment, null, false, bindingComponent);
    }

    public static EnterPasswordFragmentBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterPasswordFragmentBinding2 bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Casts the untyped base result; the view passed in should be the root of
        // enter_password_fragment.
        return (EnterPasswordFragmentBinding2)bind(bindingComponent, view, R.layout.enter_password_fragment);
    }
}
