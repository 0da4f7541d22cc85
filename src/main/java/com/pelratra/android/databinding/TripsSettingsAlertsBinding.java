/*
 * Binds the trips alerts settings screen, a FrameLayout root holding a list, a loading layout and
 * a failure-or-empty section. That section has an explanation icon, a title and a subtitle typed
 * as a Button. The inflate overloads inflate the layout detached, add the root to parent only when
 * asked, and hand it to bind. bind looks up six required children in order and stops at the first
 * missing one, throwing a NullPointerException with its resource name. Only after all are found is
 * the root cast and the binding built. Resource ids written with underscores, such as
 * explanation_layout_icon, map to camel-case fields.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.views.LoadingLayout;

public final class TripsSettingsAlertsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView explanationLayoutIcon;

  /**
   * Typed as Button, so the layout must declare this id on a Button or a subclass; any other view
   * type there fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Button explanationLayoutSubtitle;

  @NonNull
  public final TextView explanationLayoutTitle;

  @NonNull
  public final ConstraintLayout failureOrEmpty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoadingLayout loading;

  private TripsSettingsAlertsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView explanationLayoutIcon, @NonNull Button explanationLayoutSubtitle,
      @NonNull TextView explanationLayoutTitle, @NonNull ConstraintLayout failureOrEmpty,
      @NonNull RecyclerView list, @NonNull LoadingLayout loading) {
    this.rootView = rootView;
    this.explanationLayoutIcon = explanationLayoutIcon;
    this.explanationLayoutSubtitle = explanationLayoutSubtitle;
    this.explanationLayoutTitle = explanationLayoutTitle;
    this.failureOrEmpty = failureOrEmpty;
    this.list = list;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsSettingsAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsSettingsAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done explicitly below.
    View root = inflater.inflate(AppResources.LayoutIds.trips_settings_alerts_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsSettingsAlertsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, so if the list and loading views are both absent, the error
    // names list.
    missingId: {
      id = AppResources.ViewIds.explanation_layout_icon;
      ImageView explanationLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (explanationLayoutIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.explanation_layout_subtitle;
      Button explanationLayoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationLayoutSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.explanation_layout_title;
      TextView explanationLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationLayoutTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.failureOrEmpty;
      ConstraintLayout failureOrEmpty = ViewBindings.findChildViewById(rootView, id);
      if (failureOrEmpty == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new TripsSettingsAlertsBinding((FrameLayout) rootView, explanationLayoutIcon,
          explanationLayoutSubtitle, explanationLayoutTitle, failureOrEmpty, list, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
