/*
 * Binds the trip summaries container, a LinearLayout holding an R9Toolbar and a
 * FragmentContainerView. inflate creates the layout detached, adds it to the parent when asked and
 * hands it to bind. bind resolves container first and toolbar second and returns a holder only
 * when both exist.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;

public final class TripSummariesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final R9Toolbar toolbar;

  @NonNull
  public static TripSummariesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSummariesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with false only gives the root layout params from it;
    // addView below does the attaching.
    View root = inflater.inflate(AppResources.LayoutIds.trip_summaries_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private TripSummariesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull R9Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TripSummariesContainerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves the name of the missing
    // child, with container checked before toolbar.
    missingId: {
      id = AppResources.ViewIds.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TripSummariesContainerBinding((LinearLayout) rootView, container, toolbar);
    }
    // Runs only after a break; the message joins the fixed prefix with the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
