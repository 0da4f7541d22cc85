/*
 * Declares the typed binding for the account_notifications_bottom_sheet layout: one final field
 * per view with an id, plus the bindable mModel of type AccountNotificationsViewModel. The fields
 * are set once in the constructor, which a concrete subclass calls with the views already located,
 * and setModel is left abstract for that subclass to implement. The static inflate and bind
 * factories all target the same layout id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.notification.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.notification.center.NotificationCenterResources;
import com.pelratra.android.notification.center.ui.AccountNotificationsViewModel;

public abstract class AccountNotificationsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FitTextView emptyDescription;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final FitTextView emptyTitle;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stays null until setModel is called; getModel returns whatever was set last, including null.
   */
  @Bindable
  protected AccountNotificationsViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * AccountNotificationsBottomSheetBindingImpl passes 0. The views must arrive in this parameter
   * order, because each one is stored in the field with the matching name.
   */
  protected AccountNotificationsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, FitTextView emptyDescription, ImageView emptyIcon,
      ConstraintLayout emptyLayout, FitTextView emptyTitle, Guideline guidelineBegin,
      Guideline guidelineEnd, RecyclerView notificationsList, SwipeRefreshLayout swipeToRefresh,
      MaterialToolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyDescription = emptyDescription;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.emptyTitle = emptyTitle;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.notificationsList = notificationsList;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setModel(@Nullable AccountNotificationsViewModel model);

  @Nullable
  public AccountNotificationsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AccountNotificationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, following the LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountNotificationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountNotificationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four- and two-argument overloads end in ViewDataBinding.inflateInternal with the fixed
    // layout id, and the other overloads delegate to them.
    return ViewDataBinding.<AccountNotificationsBottomSheetBinding>inflateInternal(inflater, NotificationCenterResources.LayoutIds.account_notifications_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountNotificationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountNotificationsBottomSheetBinding>inflateInternal(inflater, NotificationCenterResources.LayoutIds.account_notifications_bottom_sheet, null, false, component);
  }

  public static AccountNotificationsBottomSheetBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one. The view's tag must be the
    // one this layout's mapper expects, or binding fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountNotificationsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, so a different binding class resolved for
    // this layout id would throw ClassCastException.
    return (AccountNotificationsBottomSheetBinding)bind(component, view, NotificationCenterResources.LayoutIds.account_notifications_bottom_sheet);
  }
}
