/*
 * Abstract binding for the unlock-account request confirmation bottom sheet, a layout with no
 * variables. It exposes the sheet's content container, title, message and description texts, an
 * action button and a close text view. The constructor only stores these six views. Callers get an
 * instance either from the inflate overloads, which create the views from
 * unlock_account_request_confirmation_bottom_sheet, or from bind on a view already inflated. Each
 * overload without a component argument fetches the default DataBindingComponent and delegates to
 * its deprecated counterpart.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

public abstract class UnlockAccountRequestConfirmationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout bottomSheetContent;

  /**
   * The close control is a TextView rather than a Button, so its click handling must be attached
   * by the code that uses this binding.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  protected UnlockAccountRequestConfirmationBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button actionButton,
      ConstraintLayout bottomSheetContent, TextView closeButton, TextView description,
      TextView message, TextView title) {
    // The base class receives the observed-field count. The six final view references below are
    // set only here and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomSheetContent = bottomSheetContent;
    this.closeButton = closeButton;
    this.description = description;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static UnlockAccountRequestConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root, and attachToRoot decides whether
    // the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockAccountRequestConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument is handed straight to inflateInternal along with this layout's id.
    return ViewDataBinding.<UnlockAccountRequestConfirmationBottomSheetBinding>inflateInternal(inflater, AppResources.LayoutIds.unlock_account_request_confirmation_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static UnlockAccountRequestConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and attachToRoot false, so no container layout params
    // apply until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockAccountRequestConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UnlockAccountRequestConfirmationBottomSheetBinding>inflateInternal(inflater, AppResources.LayoutIds.unlock_account_request_confirmation_bottom_sheet, null, false, component);
  }

  public static UnlockAccountRequestConfirmationBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component so callers that have an inflated sheet view need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnlockAccountRequestConfirmationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view as this layout and casts the result to this type.
    return (UnlockAccountRequestConfirmationBottomSheetBinding)bind(component, view, AppResources.LayoutIds.unlock_account_request_confirmation_bottom_sheet);
  }
}
