/*
 * Gives typed access to the views of the account-locked security alert bottom sheet, such as its
 * action and close controls, its text views and its progress bar. It also holds a bindable
 * AccountLockedViewModel under the name bottomSheetViewModel. Its static inflate and bind
 * overloads all resolve to security_alert_account_locked_bottom_sheet, and the overloads without a
 * component pass DataBindingUtil's default component. The subclass instance returned by those
 * calls supplies the views and implements setBottomSheetViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.login.security.AccountLockedViewModel;

public abstract class SecurityAlertAccountLockedBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final ConstraintLayout bottomSheetContent;

  /**
   * closeButton is a TextView while actionButton is a Button, so Button-specific calls apply only
   * to actionButton.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Because the field is named mBottomSheetViewModel, its accessors are setBottomSheetViewModel
   * and getBottomSheetViewModel rather than setViewModel; it is null until a model is set.
   */
  @Bindable
  protected AccountLockedViewModel mBottomSheetViewModel;

  /**
   * View arguments follow field order, and four of the eight are TextViews, so a swapped pair
   * compiles but binds the wrong view to a field.
   */
  protected SecurityAlertAccountLockedBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, FrameLayout bottomSheetContainer,
      ConstraintLayout bottomSheetContent, TextView closeButton, TextView description,
      TextView message, ProgressBar progressBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetContent = bottomSheetContent;
    this.closeButton = closeButton;
    this.description = description;
    this.message = message;
    this.progressBar = progressBar;
    this.title = title;
  }

  /**
   * The subclass implements this; null is allowed, so the bottom sheet's model can be cleared.
   */
  public abstract void setBottomSheetViewModel(@Nullable AccountLockedViewModel viewModel);

  @Nullable
  public AccountLockedViewModel getBottomSheetViewModel() {
    return mBottomSheetViewModel;
  }

  @NonNull
  public static SecurityAlertAccountLockedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityAlertAccountLockedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityAlertAccountLockedBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityAlertAccountLockedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here, loading the bottom sheet layout
    // through inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.security_alert_account_locked_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecurityAlertAccountLockedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached, and no parent layout
    // params are applied to it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.security_alert_account_locked_bottom_sheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SecurityAlertAccountLockedBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding type returned by ViewDataBinding's bind to this binding
    // type.
    return (SecurityAlertAccountLockedBottomSheetBinding)bind(component, view, AppResources.LayoutIds.security_alert_account_locked_bottom_sheet);
  }
}
