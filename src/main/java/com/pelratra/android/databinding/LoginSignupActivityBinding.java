/*
 * Holds typed references to the views of the login_signup_activity layout and to the
 * LoginSignupViewModel bound to them. It also offers static inflate and bind entry points that
 * create the binding. Every overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, and a missing component is filled with DataBindingUtil.getDefaultComponent(). What
 * setModel does with the model is left to the concrete subclass, while getModel returns whatever
 * was last stored in mModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.pelratra.android.AppResources;
import com.pelratra.android.login.LoginSignupViewModel;

public abstract class LoginSignupActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final FragmentContainerView loginContentLayout;
    @NonNull
    public final FrameLayout parent;
    @NonNull
    public final MaterialButton skipButton;
    @Bindable
    protected LoginSignupViewModel mModel;

    /**
     * The concrete subclass passes in views it has already found in the inflated layout. Each view
     * is stored once, and because the fields are final the references cannot be repointed later.
     */
    protected LoginSignupActivityBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView closeButton, final FragmentContainerView loginContentLayout, final FrameLayout parent,
            final MaterialButton skipButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.loginContentLayout = loginContentLayout;
        this.parent = parent;
        this.skipButton = skipButton;
    }

    @NonNull
    public static LoginSignupActivityBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component, so callers that have no custom component can skip the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginSignupActivityBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.login_signup_activity, root,
                attachToRoot, component);
    }

    @NonNull
    public static LoginSignupActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginSignupActivityBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<LoginSignupActivityBinding>inflateInternal(inflater,
                AppResources.LayoutIds.login_signup_activity, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static LoginSignupActivityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginSignupActivityBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (LoginSignupActivityBinding)bind(component, view, AppResources.LayoutIds.login_signup_activity);
    }

    /**
     * Returns null until setModel has been called.
     */
    public LoginSignupViewModel getModel() {
        return this.mModel;
    }

    public abstract void setModel(@Nullable LoginSignupViewModel mModel);
}
