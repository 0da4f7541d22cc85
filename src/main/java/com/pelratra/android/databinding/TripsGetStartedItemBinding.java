/*
 * Binds the get started item layout, a RelativeLayout that holds a ViewPager2, a TabLayout and a
 * TextView. bind treats the root itself as the container and looks up the other three views by id,
 * failing on the first one absent. inflate adds layout inflation on top of bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.AppResources;

public final class TripsGetStartedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root: bind casts rootView instead of searching for it, so container and
   * getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView getStartedButton;

  @NonNull
  public final ViewPager2 onBoardingCardPager;

  @NonNull
  public final TabLayout tabDots;

  private TripsGetStartedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView getStartedButton,
      @NonNull ViewPager2 onBoardingCardPager, @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.container = container;
    this.getStartedButton = getStartedButton;
    this.onBoardingCardPager = onBoardingCardPager;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsGetStartedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsGetStartedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added with addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.trips_adapter_get_started_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsGetStartedItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // No lookup is done because findChildViewById searches only descendants and would not match
      // the root. The cast throws ClassCastException if the root is not a RelativeLayout, before
      // any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.ViewIds.getStartedButton;
      TextView getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onBoardingCardPager;
      ViewPager2 onBoardingCardPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingCardPager == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabDots;
      // The pager and the tab strip are found independently, and this class does not link them to
      // each other.
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      return new TripsGetStartedItemBinding((RelativeLayout) rootView, container, getStartedButton,
          onBoardingCardPager, tabDots);
    }
    // Reached only by a break, so id still holds the failing lookup. container can never be the
    // reported id, because it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
