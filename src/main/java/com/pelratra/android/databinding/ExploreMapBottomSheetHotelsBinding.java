/*
 * Abstract binding for the explore_map_bottom_sheet_hotels layout. It gives direct access to the
 * bed icon, the find-more button, the title and an ExplorePagerRecyclerView hotel list, and holds
 * an ExploreDetailsHotelsViewModel. A concrete subclass supplies the views through the protected
 * constructor and implements setViewModel to store and apply the model that getViewModel returns.
 * The inflate and bind overloads without a component argument use DataBindingUtil's default
 * component and end in ViewDataBinding calls keyed by this layout id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.details.ExploreDetailsHotelsViewModel;
import com.pelratra.android.explore.details.ExplorePagerRecyclerView;

public abstract class ExploreMapBottomSheetHotelsBinding extends ViewDataBinding {

  public final ImageView bed;

  public final TextView findMoreHotelsButton;

  /**
   * Typed as ExplorePagerRecyclerView rather than a plain RecyclerView, so callers get that
   * subclass's methods without a cast.
   */
  public final ExplorePagerRecyclerView hotelList;

  public final TextView hotelsTitle;

  protected ExploreDetailsHotelsViewModel mViewModel;

  /**
   * Every view argument is stored as given; the constructor does not check any of them for null.
   */
  protected ExploreMapBottomSheetHotelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bed, TextView findMoreHotelsButton,
      ExplorePagerRecyclerView hotelList, TextView hotelsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bed = bed;
    this.findMoreHotelsButton = findMoreHotelsButton;
    this.hotelList = hotelList;
    this.hotelsTitle = hotelsTitle;
  }

  public abstract void setViewModel(ExploreDetailsHotelsViewModel viewModel);

  public ExploreDetailsHotelsViewModel getViewModel() {
    return mViewModel;
  }

  public static ExploreMapBottomSheetHotelsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreMapBottomSheetHotelsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreMapBottomSheetHotelsBinding inflate(LayoutInflater inflater,
      Object component) {
    // The no-root form always inflates detached, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ExploreMapBottomSheetHotelsBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_hotels, null, false, component);
  }

  @Deprecated
  public static ExploreMapBottomSheetHotelsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExploreMapBottomSheetHotelsBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_hotels, root, attachToRoot, component);
  }

  public static ExploreMapBottomSheetHotelsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreMapBottomSheetHotelsBinding bind(View view,
      Object component) {
    return (ExploreMapBottomSheetHotelsBinding)bind(component, view, AppResources.LayoutIds.explore_map_bottom_sheet_hotels);
  }
}
