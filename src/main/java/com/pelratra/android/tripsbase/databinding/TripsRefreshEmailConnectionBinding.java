/*
 * View binding for the refresh-email-connection view. inflate creates the layout, and bind
 * resolves its dismiss and refresh controls and three text views by id, checking them in a fixed
 * order. The root serves as both rootView and refreshEmailConnectionViewsContainer, so those two
 * fields hold the same ConstraintLayout. If any lookup fails, binding stops at that view and
 * throws with its resource name instead of returning a partial binding.
 */
package com.pelratra.android.tripsbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import com.pelratra.android.tripsbase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripsRefreshEmailConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final FrameLayout btnRefreshEmailConnection;

  @NonNull
  public final FrameLayout dismissButtonLayout;

  /**
   * Same object as rootView, not a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout refreshEmailConnectionViewsContainer;

  @NonNull
  public final MaterialTextView tvRefreshConnection;

  @NonNull
  public final MaterialTextView tvRefreshEmailSyncExplanation;

  @NonNull
  public final MaterialTextView tvRefreshEmailSyncTitle;

  @NonNull
  public static TripsRefreshEmailConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsRefreshEmailConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned root the inflated layout
    // itself; when attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.trips_refresh_email_connection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TripsRefreshEmailConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDismiss, @NonNull FrameLayout btnRefreshEmailConnection,
      @NonNull FrameLayout dismissButtonLayout,
      @NonNull ConstraintLayout refreshEmailConnectionViewsContainer,
      @NonNull MaterialTextView tvRefreshConnection,
      @NonNull MaterialTextView tvRefreshEmailSyncExplanation,
      @NonNull MaterialTextView tvRefreshEmailSyncTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnRefreshEmailConnection = btnRefreshEmailConnection;
    this.dismissButtonLayout = dismissButtonLayout;
    this.refreshEmailConnectionViewsContainer = refreshEmailConnectionViewsContainer;
    this.tvRefreshConnection = tvRefreshConnection;
    this.tvRefreshEmailSyncExplanation = tvRefreshEmailSyncExplanation;
    this.tvRefreshEmailSyncTitle = tvRefreshEmailSyncTitle;
  }

  @NonNull
  public static TripsRefreshEmailConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in this order; if btnDismiss and the title are both missing, only
      // btnDismiss is named.
      id = R.id.btnDismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnRefreshEmailConnection;
      FrameLayout btnRefreshEmailConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshEmailConnection == null) {
        break missingId;
      }

      id = R.id.dismissButtonLayout;
      FrameLayout dismissButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissButtonLayout == null) {
        break missingId;
      }

      // There is no lookup and no null check: the container is the root itself, so it cannot be
      // missing, but the cast throws ClassCastException if the root is another view type.
      ConstraintLayout refreshEmailConnectionViewsContainer = (ConstraintLayout) rootView;

      id = R.id.tvRefreshConnection;
      MaterialTextView tvRefreshConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshConnection == null) {
        break missingId;
      }

      id = R.id.tvRefreshEmailSyncExplanation;
      MaterialTextView tvRefreshEmailSyncExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshEmailSyncExplanation == null) {
        break missingId;
      }

      id = R.id.tvRefreshEmailSyncTitle;
      MaterialTextView tvRefreshEmailSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshEmailSyncTitle == null) {
        break missingId;
      }

      // Every required view was found, so the constructor receives no nulls.
      return new TripsRefreshEmailConnectionBinding((ConstraintLayout) rootView, btnDismiss,
          btnRefreshEmailConnection, dismissButtonLayout, refreshEmailConnectionViewsContainer,
          tvRefreshConnection, tvRefreshEmailSyncExplanation, tvRefreshEmailSyncTitle);
    }
    // getResourceName turns the failed id into its full resource name for the message; id still
    // holds the value assigned just before the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
