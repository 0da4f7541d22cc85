/*
 * Binds the views of one onboarding login-option layout to a LoginButtonItem model. Every static
 * inflate and bind method ends in a ViewDataBinding call with the same layout id. The four view
 * fields are filled once, through the constructor. Applying a model is left to a subclass through
 * setModel, while getModel only reads the stored field.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.ui.component.LoginButtonItem;

public abstract class OnboardingLoginTypeOptionButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final MaterialTextView loginType;

  @NonNull
  public final ImageView loginTypeIcon;

  @NonNull
  public final ProgressBar progress;

  /**
   * Returned as-is by getModel. Nothing in this class assigns it, so it stays null unless a
   * subclass sets it.
   */
  protected LoginButtonItem mModel;

  protected OnboardingLoginTypeOptionButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cardContainer, MaterialTextView loginType,
      ImageView loginTypeIcon, ProgressBar progress) {
    // _localFieldCount goes to ViewDataBinding unchanged. The view references are stored after it
    // and, being final, are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.loginType = loginType;
    this.loginTypeIcon = loginTypeIcon;
    this.progress = progress;
  }

  public abstract void setModel(@Nullable LoginButtonItem model);

  @Nullable
  public LoginButtonItem getModel() {
    return mModel;
  }

  @NonNull
  public static OnboardingLoginTypeOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingLoginTypeOptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingLoginTypeOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingLoginTypeOptionButtonBinding>inflateInternal(inflater, AppResources.LayoutIds.onboarding_login_type_option_button_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OnboardingLoginTypeOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the overload above, but with no parent and no attachment, so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<OnboardingLoginTypeOptionButtonBinding>inflateInternal(inflater, AppResources.LayoutIds.onboarding_login_type_option_button_layout, null, false, component);
  }

  public static OnboardingLoginTypeOptionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingLoginTypeOptionButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this same layout. A binding of another type makes
    // it throw ClassCastException.
    return (OnboardingLoginTypeOptionButtonBinding)bind(component, view, AppResources.LayoutIds.onboarding_login_type_option_button_layout);
  }
}
