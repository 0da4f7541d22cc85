/*
 * Declares the data-binding contract for onboarding_google_login_button_layout. It exposes the
 * layout's card container, login text, icon and progress bar as final fields set by the subclass
 * constructor. The bound LoginButtonItem lives in mModel, written by the subclass's setModel and
 * read back by getModel. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones. Those call inflateInternal or bind
 * with this layout's id.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.ui.component.LoginButtonItem;

public abstract class OnboardingGoogleLoginButtonLayoutBinding extends ViewDataBinding {

    /**
     * Root of the layout; the implementation sets its click listener, visibility and enabled
     * state.
     */
    @NonNull
    public final FrameLayout cardContainer;

    @NonNull
    public final MaterialTextView loginType;

    /**
     * Shows the item's icon; its content description is set to the same text shown in loginType.
     */
    @NonNull
    public final ImageView loginTypeIcon;

    /**
     * Its visibility follows the item's loading state.
     */
    @NonNull
    public final ProgressBar progress;

    /**
     * Bound item; null until setModel is called.
     */
    protected LoginButtonItem mModel;

    /**
     * The implementation passes 0 as the local field count because it observes no fields of the
     * model.
     */
    protected OnboardingGoogleLoginButtonLayoutBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, FrameLayout cardContainer, MaterialTextView loginType,
                                                       ImageView loginTypeIcon, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.loginType = loginType;
        this.loginTypeIcon = loginTypeIcon;
        this.progress = progress;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static OnboardingGoogleLoginButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingGoogleLoginButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static OnboardingGoogleLoginButtonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnboardingGoogleLoginButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the next overload with the same layout id.
        return inflateInternal(inflater, AppResources.layout.onboarding_google_login_button_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OnboardingGoogleLoginButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no parent layout params are applied and nothing is attached.
        return inflateInternal(inflater, AppResources.layout.onboarding_google_login_button_layout, null, false, component);
    }

    @Nullable
    @Deprecated
    public static OnboardingGoogleLoginButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the base class returns for this view and layout id.
        return (OnboardingGoogleLoginButtonLayoutBinding) bind(component, view, AppResources.layout.onboarding_google_login_button_layout);
    }

    /**
     * Implementations must store the item and request a rebind; the shown subclass does not watch
     * the item for later changes.
     */
    public abstract void setModel(@Nullable LoginButtonItem model);

    @Nullable
    public LoginButtonItem getModel() {
        return mModel;
    }

}
