/*
 * View binding for the pricealert_addalert_activity layout, whose root must be a LinearLayout with
 * a pager, a tab layout and a toolbar among its children. Every inflate path ends in bind, which
 * finds each view by id and either builds the binding or throws, naming the first view it could
 * not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.common.ui.widget.KayakViewPager;

public final class PriceAlertAddAlertBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final KayakViewPager pager;

  public final TabLayout tabs;

  public final R9Toolbar toolbar;


  /**
   * Inflates without a parent and leaves the root unattached.
   */
  public static PriceAlertAddAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Views are checked in the order pager, tabs, toolbar, and the search stops at the first miss.
   * Example: if the pager exists but tabs does not, id holds R.id.tabs, the toolbar is never
   * looked up and the exception names the tabs id. A root that is not a LinearLayout makes the
   * cast throw.
   */
  public static PriceAlertAddAlertBinding bind(View rootView) {
    // the id of the view being looked up, reported if it is missing
    int id = R.id.pager;
    KayakViewPager pager = ViewBindings.findChildViewById(rootView, id);
    if (pager != null) {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs != null) {
        id = R.id.toolbar;
        R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
          return new PriceAlertAddAlertBinding((LinearLayout) rootView, pager, tabs, toolbar);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The root is inflated unattached and added to parent afterwards, so parent must be non-null
   * whenever attachToParent is true; binding runs after that optional add.
   */
  public static PriceAlertAddAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pricealert_addalert_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return PriceAlertAddAlertBinding.bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  private PriceAlertAddAlertBinding(LinearLayout rootView, KayakViewPager pager, TabLayout tabs,
      R9Toolbar toolbar) {
    super();
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }
}
