/*
 * Abstract binding for the password reset confirmation screen. It exposes the back button,
 * explanation and title text views and holds a PasswordDoneViewModel slot. All static factories
 * target the same layout resource, while a concrete subclass implements setViewModel to store the
 * model and rebind.
 */
package com.pelratra.android.databinding;

public abstract class ResetPasswordConfirmationBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView backButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView explanation;

    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    @androidx.databinding.Bindable
    protected com.pelratra.android.login.password.PasswordDoneViewModel mViewModel;

    /**
     * The three text views must be passed in the order the subclass maps them; _localFieldCount
     * goes unchanged to the base class.
     */
    protected ResetPasswordConfirmationBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView backButton, android.widget.TextView explanation, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.explanation = explanation;
        this.title = title;
    }

    /**
     * Left abstract, so how and when the views refresh depends on the concrete subclass.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.pelratra.android.login.password.PasswordDoneViewModel viewModel);

    @androidx.annotation.Nullable
    public com.pelratra.android.login.password.PasswordDoneViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component so callers need not supply one; root and attachToRoot are
     * forwarded unchanged.
     */
    public static ResetPasswordConfirmationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ResetPasswordConfirmationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.R.layout.reset_password_confirmation_fragment, root, attachToRoot, component);

    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned view is not attached
     * anywhere.
     */
    public static ResetPasswordConfirmationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ResetPasswordConfirmationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.R.layout.reset_password_confirmation_fragment
            , null, false, component);

    }

    /**
     * Binds a view that was already inflated; the cast holds only for a view from this same
     * layout.
     */
    public static ResetPasswordConfirmationBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ResetPasswordConfirmationBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (ResetPasswordConfirmationBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.pelratra.android.R.layout.reset_password_confirmation_fragment);
    }
}
