/*
 * Exposes the icon, two labels and sign-in button of the profile_signin_section layout, together
 * with the ProfileViewModel bound to it. The static inflate and bind factories all go through
 * ViewDataBinding with that layout id, and the short forms supply the default binding component.
 * The property is named viewModel rather than model, so its setter and getter are setViewModel and
 * getViewModel. setViewModel is abstract and is implemented by a concrete subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.profile.ProfileViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileSignInSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginSignUpIcon;

  @NonNull
  public final FitTextView membersDealsText;

  @NonNull
  public final Button tvSignIn;

  @NonNull
  public final FitTextView tvWantToSaveMoreLabel;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected ProfileSignInSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginSignUpIcon, FitTextView membersDealsText, Button tvSignIn,
      FitTextView tvWantToSaveMoreLabel) {
    // Base setup first; the four view fields are then assigned from the arguments in declaration
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginSignUpIcon = loginSignUpIcon;
    this.membersDealsText = membersDealsText;
    this.tvSignIn = tvSignIn;
    this.tvWantToSaveMoreLabel = tvWantToSaveMoreLabel;
  }

  /**
   * Accepts null; what the bound views show without a view model is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileSignInSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileSignInSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileSignInSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_signin_section under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ProfileSignInSectionBinding>inflateInternal(inflater, AppResources.LayoutIds.profile_signin_section, root, attachToRoot, component);
  }

  @Deprecated
  public static ProfileSignInSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ProfileSignInSectionBinding>inflateInternal(inflater, AppResources.LayoutIds.profile_signin_section, null, false, component);
  }

  public static ProfileSignInSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSignInSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which should be the root of profile_signin_section, and
    // casts the result to this type.
    return (ProfileSignInSectionBinding)bind(component, view, AppResources.LayoutIds.profile_signin_section);
  }
}
