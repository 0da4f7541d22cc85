/*
 * Holds references to the views of the account fragment layout that this binding exposes, plus a
 * bindable AccountViewModel, and offers static factories that inflate or bind that layout. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to the matching overload that takes one. Those overloads call ViewDataBinding.inflateInternal or
 * bind with AppResources.LayoutIds.account_account_fragment. The subclass instance those calls
 * return supplies the views through the protected constructor and implements setViewModel. Callers
 * then read the final view fields and set the view model.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.profile.account.AccountViewModel;

/**
 * Abstract because the wiring from view model to views belongs to a subclass; this type fixes only
 * the view fields, the view model slot and the layout id that every factory below resolves to.
 */
public abstract class AccountBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once in the constructor from the argument of
   * the same name, so these references never change for the life of the binding.
   */
  @NonNull
  public final ImageView addEditEmail;

  @NonNull
  public final ImageView arrowDataSharingRow;

  @NonNull
  public final ImageView arrowDisplayNameSection;

  @NonNull
  public final ImageView arrowHistoryRow;

  @NonNull
  public final ImageView arrowPasskeysSection;

  @NonNull
  public final ImageView arrowPasswordSection;

  @NonNull
  public final ImageView arrowSetupPasskeyRow;

  @NonNull
  public final ImageView arrowSocialConnectionsRow;

  @NonNull
  public final ImageView arrowUserNameSection;

  @NonNull
  public final FitTextView dataSharingRow;

  @NonNull
  public final MaterialTextView deleteCta;

  @NonNull
  public final View dislayNameRowClickableView;

  @NonNull
  public final TextView displayNameRowDescription;

  @NonNull
  public final TextView displayNameRowTitle;

  @NonNull
  public final View dividerDisplayNameRow;

  @NonNull
  public final View dividerEmailRow;

  @NonNull
  public final View dividerHistoryRow;

  @NonNull
  public final View dividerPasskeysRow;

  @NonNull
  public final View dividerPasswordRow;

  @NonNull
  public final View dividerSetupPasskeyRow;

  @NonNull
  public final View dividerSocialConnectionsRow;

  @NonNull
  public final View dividerUserNameRow;

  @NonNull
  public final TextView emailRowDescription;

  @NonNull
  public final TextView emailRowTitle;

  @NonNull
  public final FitTextView historyRow;

  /**
   * Held separately from the root view, which is handed to the superclass constructor rather than
   * stored here.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final View passkeysRowClickableView;

  @NonNull
  public final TextView passkeysRowDescription;

  @NonNull
  public final TextView passkeysRowTitle;

  @NonNull
  public final View passwordRowClickableView;

  @NonNull
  public final TextView passwordRowDescription;

  @NonNull
  public final TextView passwordRowTitle;

  @NonNull
  public final ImageView phoneNumberArrow;

  @NonNull
  public final View phoneNumberDivider;

  /**
   * The phone number row is a ConstraintLayout, while the other rows expose a plain View as their
   * clickable area.
   */
  @NonNull
  public final ConstraintLayout phoneNumberRow;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final TextView phoneNumberValue;

  @NonNull
  public final FitTextView setupPasskeyRow;

  @NonNull
  public final FitTextView socialConnectionsRow;

  @NonNull
  public final View userNameRowClickableView;

  @NonNull
  public final TextView userNameRowDescription;

  @NonNull
  public final TextView userNameRowTitle;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Takes the binding component, root and local field count for the superclass, then one view per
   * field in field order. Many arguments share a type such as TextView or View, so a swapped pair
   * still compiles but silently wires the wrong view; keep this order in step with the subclass
   * that calls it.
   */
  protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addEditEmail, ImageView arrowDataSharingRow, ImageView arrowDisplayNameSection,
      ImageView arrowHistoryRow, ImageView arrowPasskeysSection, ImageView arrowPasswordSection,
      ImageView arrowSetupPasskeyRow, ImageView arrowSocialConnectionsRow,
      ImageView arrowUserNameSection, FitTextView dataSharingRow, MaterialTextView deleteCta,
      View dislayNameRowClickableView, TextView displayNameRowDescription,
      TextView displayNameRowTitle, View dividerDisplayNameRow, View dividerEmailRow,
      View dividerHistoryRow, View dividerPasskeysRow, View dividerPasswordRow,
      View dividerSetupPasskeyRow, View dividerSocialConnectionsRow, View dividerUserNameRow,
      TextView emailRowDescription, TextView emailRowTitle, FitTextView historyRow,
      LinearLayout parent, View passkeysRowClickableView, TextView passkeysRowDescription,
      TextView passkeysRowTitle, View passwordRowClickableView, TextView passwordRowDescription,
      TextView passwordRowTitle, ImageView phoneNumberArrow, View phoneNumberDivider,
      ConstraintLayout phoneNumberRow, TextView phoneNumberTitle, TextView phoneNumberValue,
      FitTextView setupPasskeyRow, FitTextView socialConnectionsRow, View userNameRowClickableView,
      TextView userNameRowDescription, TextView userNameRowTitle) {
    // The superclass records the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addEditEmail = addEditEmail;
    this.arrowDataSharingRow = arrowDataSharingRow;
    this.arrowDisplayNameSection = arrowDisplayNameSection;
    this.arrowHistoryRow = arrowHistoryRow;
    this.arrowPasskeysSection = arrowPasskeysSection;
    this.arrowPasswordSection = arrowPasswordSection;
    this.arrowSetupPasskeyRow = arrowSetupPasskeyRow;
    this.arrowSocialConnectionsRow = arrowSocialConnectionsRow;
    this.arrowUserNameSection = arrowUserNameSection;
    this.dataSharingRow = dataSharingRow;
    this.deleteCta = deleteCta;
    this.dislayNameRowClickableView = dislayNameRowClickableView;
    this.displayNameRowDescription = displayNameRowDescription;
    this.displayNameRowTitle = displayNameRowTitle;
    this.dividerDisplayNameRow = dividerDisplayNameRow;
    this.dividerEmailRow = dividerEmailRow;
    this.dividerHistoryRow = dividerHistoryRow;
    this.dividerPasskeysRow = dividerPasskeysRow;
    this.dividerPasswordRow = dividerPasswordRow;
    this.dividerSetupPasskeyRow = dividerSetupPasskeyRow;
    this.dividerSocialConnectionsRow = dividerSocialConnectionsRow;
    this.dividerUserNameRow = dividerUserNameRow;
    this.emailRowDescription = emailRowDescription;
    this.emailRowTitle = emailRowTitle;
    this.historyRow = historyRow;
    this.parent = parent;
    this.passkeysRowClickableView = passkeysRowClickableView;
    this.passkeysRowDescription = passkeysRowDescription;
    this.passkeysRowTitle = passkeysRowTitle;
    this.passwordRowClickableView = passwordRowClickableView;
    this.passwordRowDescription = passwordRowDescription;
    this.passwordRowTitle = passwordRowTitle;
    this.phoneNumberArrow = phoneNumberArrow;
    this.phoneNumberDivider = phoneNumberDivider;
    this.phoneNumberRow = phoneNumberRow;
    this.phoneNumberTitle = phoneNumberTitle;
    this.phoneNumberValue = phoneNumberValue;
    this.setupPasskeyRow = setupPasskeyRow;
    this.socialConnectionsRow = socialConnectionsRow;
    this.userNameRowClickableView = userNameRowClickableView;
    this.userNameRowDescription = userNameRowDescription;
    this.userNameRowTitle = userNameRowTitle;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns whatever is stored in mViewModel, or null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the inflated view is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload that takes
    // a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation that uses a parent ends here: inflateInternal inflates
    // account_account_fragment and returns its binding, typed by this method's return type.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.account_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with a null parent and attachToRoot false, so the view is not added
    // anywhere and no parent layout params are applied to it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.account_account_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's static bind returns the general binding type.
    return (AccountBinding)bind(component, view, AppResources.LayoutIds.account_account_fragment);
  }
}
