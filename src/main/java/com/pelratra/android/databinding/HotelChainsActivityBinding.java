/*
 * Wraps the hotel chains activity layout, whose root is an R9ToolbarFrameLayout holding a
 * FragmentContainerView. inflate builds the view tree from the layout resource, and bind looks up
 * the required child, throwing when it is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public final class HotelChainsActivityBinding implements ViewBinding {
  @NonNull
  private final R9ToolbarFrameLayout rootView;

  @NonNull
  public final FragmentContainerView addHotelChainsFragment;

  @NonNull
  public final R9ToolbarFrameLayout rootLayout;

  @NonNull
  public static HotelChainsActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static HotelChainsActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The root is added
    // to the parent afterwards, and only when attachToParent is true.
    View root = layoutInflater.inflate(AppResources.LayoutIds.hotel_chains_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public R9ToolbarFrameLayout getRoot() {
    return rootView;
  }


  private HotelChainsActivityBinding(@NonNull R9ToolbarFrameLayout rootView,
      @NonNull FragmentContainerView addHotelChainsFragment,
      @NonNull R9ToolbarFrameLayout rootLayout) {
    this.rootView = rootView;
    this.addHotelChainsFragment = addHotelChainsFragment;
    this.rootLayout = rootLayout;
  }

  public static HotelChainsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the single throw below, which reports
    // the resource name of the id being looked up.
    missingId: {
      id = AppResources.ViewIds.addHotelChainsFragment;
      FragmentContainerView addHotelChainsFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (addHotelChainsFragment == null) {
        break missingId;
      }

      // The root must itself be an R9ToolbarFrameLayout, or this cast throws ClassCastException.
      // rootLayout and rootView end up as the same object.
      R9ToolbarFrameLayout rootLayout = (R9ToolbarFrameLayout) rootView;

      return new HotelChainsActivityBinding((R9ToolbarFrameLayout) rootView, addHotelChainsFragment, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
