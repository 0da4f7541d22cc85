/*
 * A view binding for the no-trips inbox item. Its ConstraintLayout root holds two text views, a
 * ViewPager2 and a TabLayout. inflate creates the tree and hands it to bind, which looks up the
 * four children by id and either returns a binding or throws with the name of the first one that
 * is missing. The container field and the private root field refer to the same ConstraintLayout
 * object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.R;

public final class TripsAdapterConnectYourInboxNoTripsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnForwardEmail;

  public final TextView connectYourInbox;

  public final ConstraintLayout container;

  public final ViewPager2 onBoardingCardPager;

  public final TabLayout tabDots;

  private TripsAdapterConnectYourInboxNoTripsItemBinding(ConstraintLayout rootView,
      TextView btnForwardEmail, TextView connectYourInbox,
      ConstraintLayout container, ViewPager2 onBoardingCardPager,
      TabLayout tabDots) {
    this.rootView = rootView;
    this.btnForwardEmail = btnForwardEmail;
    this.connectYourInbox = connectYourInbox;
    this.container = container;
    this.onBoardingCardPager = onBoardingCardPager;
    this.tabDots = tabDots;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the result is detached and the root gets no layout parameters from its layout_
   * attributes.
   */
  public static TripsAdapterConnectYourInboxNoTripsItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TripsAdapterConnectYourInboxNoTripsItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, not parent, so bind receives the
    // right view. parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.trips_adapter_connect_your_inbox_no_trips_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TripsAdapterConnectYourInboxNoTripsItemBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id follows the current lookup. For example, if tabDots is absent, btnForwardEmail,
    // connectYourInbox and onBoardingCardPager all resolve, id ends as R.id.tabDots, and the
    // message names that id.
    missingId: {
      id = R.id.btnForwardEmail;
      TextView btnForwardEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardEmail == null) {
        break missingId;
      }

      id = R.id.connectYourInbox;
      TextView connectYourInbox = ViewBindings.findChildViewById(rootView, id);
      if (connectYourInbox == null) {
        break missingId;
      }

      // container is the root itself, taken by a cast rather than a lookup, so it can never be the
      // missing view. A root that is not a ConstraintLayout throws ClassCastException here, before
      // the pager and tab lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.onBoardingCardPager;
      ViewPager2 onBoardingCardPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingCardPager == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      return new TripsAdapterConnectYourInboxNoTripsItemBinding((ConstraintLayout) rootView,
          btnForwardEmail, connectYourInbox, container, onBoardingCardPager, tabDots);
    }
    // getResourceName converts the failing int id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
