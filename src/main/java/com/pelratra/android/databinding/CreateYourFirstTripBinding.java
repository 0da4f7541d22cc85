/*
 * View binding for an onboarding item containing a card pager, tab dots and two action buttons.
 * inflate creates the layout and then bind locates each required child by id. The resulting
 * binding exposes those views as final fields. The root must be a RelativeLayout, and it also
 * serves as the container field. If a required child is missing, bind throws NullPointerException
 * naming that view's resource, so a returned binding never holds a null view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.pelratra.android.AppResources;

public final class CreateYourFirstTripBinding implements ViewBinding {
  /**
   * This is the same object as container, because bind uses the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView exploreButton;

  @NonNull
  public final ViewPager2 onBoardingCardPager;

  @NonNull
  public final TextView startPlanningTripButton;

  @NonNull
  public final TabLayout tabDots;

  private CreateYourFirstTripBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull RelativeLayout container,
      @NonNull TextView exploreButton, @NonNull ViewPager2 onBoardingCardPager,
      @NonNull TextView startPlanningTripButton, @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.container = container;
    this.exploreButton = exploreButton;
    this.onBoardingCardPager = onBoardingCardPager;
    this.startPlanningTripButton = startPlanningTripButton;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateYourFirstTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateYourFirstTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent with attachment off, so it still gets layout params from
    // parent, and it is then added manually only when asked. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.LayoutIds.trips_adapter_create_your_first_trip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateYourFirstTripBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks out of this labelled block to the single error path below. At that
    // point id still holds the id that was being looked up.
    missingId: {
      id = AppResources.ViewIds.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // The root is used as container without a lookup. A root that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.ViewIds.exploreButton;
      TextView exploreButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onBoardingCardPager;
      ViewPager2 onBoardingCardPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingCardPager == null) {
        break missingId;
      }

      id = AppResources.ViewIds.startPlanningTripButton;
      TextView startPlanningTripButton = ViewBindings.findChildViewById(rootView, id);
      if (startPlanningTripButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      return new CreateYourFirstTripBinding((RelativeLayout) rootView, buttonsContainer, container,
          exploreButton, onBoardingCardPager, startPlanningTripButton, tabDots);
    }
    // For example, if only tabDots is absent, id was last set to the tabDots id, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
