/*
 * Holds typed references to every view of the car filters navigation screen, so callers need no
 * repeated lookups. Both inflate overloads create the layout and hand its root to bind. bind finds
 * each child by ID in a fixed order and builds the instance only after all of them are found. The
 * root view doubles as scrollView, so getRoot and scrollView return the same NestedScrollView.
 * Every field is final and is set once in the private constructor, which only bind calls.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.filters.FilterNavigationLayout;
import com.pelratra.android.elvavo.results.filters.YourFiltersView;
import com.pelratra.android.elvavo.results.filters.car.capacity.CarCapacityExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.car.carclass.CarClassExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.car.eco.CarEcoFriendlyExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.car.policies.CarPoliciesFilterLayout;
import com.pelratra.android.elvavo.results.filters.car.price.CarPriceExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.car.sharing.CarSharingFilterLayout;

/**
 * Binding for elvavo_cars_filters_navigationfragment. The root is a NestedScrollView, and
 * every listed child is required: bind throws if any one is absent.
 */
public final class CarsFiltersNavigationBinding implements ViewBinding {

  /**
   * Same object as scrollView; both come from the rootView passed to bind.
   */
  private final NestedScrollView rootView;

  /**
   * The dividers are typed only as View, so callers can change visibility or layout on them but
   * have no widget-specific methods.
   */
  public final View agenciesDivider;

  public final FilterNavigationLayout agenciesRow;

  public final CarCapacityExposedFilterLayout capacityLayout;

  public final CarSharingFilterLayout carSharingLayout;

  public final CarClassExposedFilterLayout exposedClassLayout;

  public final CarEcoFriendlyExposedFilterLayout exposedEcoFriendlyLayout;

  public final CarPriceExposedFilterLayout exposedPriceLayout;

  public final View featuresDivider;

  public final FilterNavigationLayout featuresRow;

  public final View feesDivider;

  public final FilterNavigationLayout feesRow;

  public final View locationDivider;

  public final FilterNavigationLayout locationRow;

  public final CarPoliciesFilterLayout policiesLayout;

  /**
   * Found by ID below the root, unlike scrollView, which is the root itself.
   */
  public final LinearLayout scrollRoot;

  public final NestedScrollView scrollView;

  public final FilterNavigationLayout sitesRow;

  public final YourFiltersView yourFiltersView;

  private CarsFiltersNavigationBinding(NestedScrollView rootView,
      View agenciesDivider, FilterNavigationLayout agenciesRow,
      CarCapacityExposedFilterLayout capacityLayout,
      CarSharingFilterLayout carSharingLayout,
      CarClassExposedFilterLayout exposedClassLayout,
      CarEcoFriendlyExposedFilterLayout exposedEcoFriendlyLayout,
      CarPriceExposedFilterLayout exposedPriceLayout, View featuresDivider,
      FilterNavigationLayout featuresRow, View feesDivider,
      FilterNavigationLayout feesRow, View locationDivider,
      FilterNavigationLayout locationRow, CarPoliciesFilterLayout policiesLayout,
      LinearLayout scrollRoot, NestedScrollView scrollView,
      FilterNavigationLayout sitesRow, YourFiltersView yourFiltersView) {
    this.rootView = rootView;
    this.agenciesDivider = agenciesDivider;
    this.agenciesRow = agenciesRow;
    this.capacityLayout = capacityLayout;
    this.carSharingLayout = carSharingLayout;
    this.exposedClassLayout = exposedClassLayout;
    this.exposedEcoFriendlyLayout = exposedEcoFriendlyLayout;
    this.exposedPriceLayout = exposedPriceLayout;
    this.featuresDivider = featuresDivider;
    this.featuresRow = featuresRow;
    this.feesDivider = feesDivider;
    this.feesRow = feesRow;
    this.locationDivider = locationDivider;
    this.locationRow = locationRow;
    this.policiesLayout = policiesLayout;
    this.scrollRoot = scrollRoot;
    this.scrollView = scrollView;
    this.sitesRow = sitesRow;
    this.yourFiltersView = yourFiltersView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  public static CarsFiltersNavigationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the view by hand, so the returned binding always wraps the
   * layout's own root rather than the parent. parent must be non-null when attachToParent is true,
   * or addView throws.
   */
  public static CarsFiltersNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elvavo_cars_filters_navigationfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before the lookup. After a break out of the labeled block, id
   * therefore names the first missing view, in this fixed order: dividers and rows, the exposed
   * layouts, policies, scrollRoot, sitesRow, yourFiltersView. Reordering the steps changes which
   * view an error reports. ViewBindings.findChildViewById searches below rootView, not rootView
   * itself.
   */
  public static CarsFiltersNavigationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.agenciesDivider;
      View agenciesDivider = ViewBindings.findChildViewById(rootView, id);
      if (agenciesDivider == null) {
        break missingId;
      }

      id = R.id.agenciesRow;
      FilterNavigationLayout agenciesRow = ViewBindings.findChildViewById(rootView, id);
      if (agenciesRow == null) {
        break missingId;
      }

      id = R.id.capacityLayout;
      CarCapacityExposedFilterLayout capacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (capacityLayout == null) {
        break missingId;
      }

      id = R.id.carSharingLayout;
      CarSharingFilterLayout carSharingLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSharingLayout == null) {
        break missingId;
      }

      id = R.id.exposedClassLayout;
      CarClassExposedFilterLayout exposedClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposedClassLayout == null) {
        break missingId;
      }

      id = R.id.exposedEcoFriendlyLayout;
      CarEcoFriendlyExposedFilterLayout exposedEcoFriendlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposedEcoFriendlyLayout == null) {
        break missingId;
      }

      id = R.id.exposedPriceLayout;
      CarPriceExposedFilterLayout exposedPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposedPriceLayout == null) {
        break missingId;
      }

      id = R.id.featuresDivider;
      View featuresDivider = ViewBindings.findChildViewById(rootView, id);
      if (featuresDivider == null) {
        break missingId;
      }

      id = R.id.featuresRow;
      FilterNavigationLayout featuresRow = ViewBindings.findChildViewById(rootView, id);
      if (featuresRow == null) {
        break missingId;
      }

      id = R.id.feesDivider;
      View feesDivider = ViewBindings.findChildViewById(rootView, id);
      if (feesDivider == null) {
        break missingId;
      }

      id = R.id.feesRow;
      FilterNavigationLayout feesRow = ViewBindings.findChildViewById(rootView, id);
      if (feesRow == null) {
        break missingId;
      }

      id = R.id.locationDivider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.locationRow;
      FilterNavigationLayout locationRow = ViewBindings.findChildViewById(rootView, id);
      if (locationRow == null) {
        break missingId;
      }

      id = R.id.policiesLayout;
      CarPoliciesFilterLayout policiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (policiesLayout == null) {
        break missingId;
      }

      id = R.id.scrollRoot;
      LinearLayout scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      // The root is cast without any lookup; a root that is not a NestedScrollView fails here with
      // ClassCastException rather than the missing-view error.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sitesRow;
      FilterNavigationLayout sitesRow = ViewBindings.findChildViewById(rootView, id);
      if (sitesRow == null) {
        break missingId;
      }

      id = R.id.yourFiltersView;
      YourFiltersView yourFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (yourFiltersView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as scrollView.
      return new CarsFiltersNavigationBinding((NestedScrollView) rootView, agenciesDivider,
          agenciesRow, capacityLayout, carSharingLayout, exposedClassLayout, exposedEcoFriendlyLayout,
          exposedPriceLayout, featuresDivider, featuresRow, feesDivider, feesRow, locationDivider,
          locationRow, policiesLayout, scrollRoot, scrollView, sitesRow, yourFiltersView);
    }
    // Turns the numeric ID into its full resource name for the message; an ID unknown to the
    // resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
