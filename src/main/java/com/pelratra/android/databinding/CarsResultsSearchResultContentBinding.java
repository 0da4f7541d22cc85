/*
 * Declares the shared shape of a data-bound search result card: the included top and bottom card
 * bindings, a previously-booked layout, two divider views and a bindable CarSearchResultModel.
 * Every static inflate and bind method ends in ViewDataBinding, which creates the concrete
 * subclass for this layout ID. The non-deprecated overloads supply DataBindingUtil's default
 * component. getModel returns whatever a subclass has stored in mModel, or null before that.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelratra.android.elvavo.results.details.common.PreviouslyBookedLayout;
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel;

/**
 * Abstract binding for elvavo_cars_results_listitem_searchresult_content. The included
 * card top and bottom are exposed as their own bindings, and a subclass implements setModel.
 */
public abstract class CarsResultsSearchResultContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CarCardBottomBinding carCardBottom;
  @NonNull
  public final CarSearchResultTopBinding carCardTop;
  @NonNull
  public final View divider;
  @NonNull
  public final PreviouslyBookedLayout previouslyBooked;
  @NonNull
  public final View previouslyBookedDivider;
  @Bindable
  protected CarSearchResultModel mModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size the set of observed fields that the
   * concrete subclass registers.
   */
  protected CarsResultsSearchResultContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CarCardBottomBinding carCardBottom, CarSearchResultTopBinding carCardTop,
      View divider, PreviouslyBookedLayout previouslyBooked, View previouslyBookedDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carCardBottom = carCardBottom;
    this.carCardTop = carCardTop;
    this.divider = divider;
    this.previouslyBooked = previouslyBooked;
    this.previouslyBookedDivider = previouslyBookedDivider;
  }

  public abstract void setModel(@Nullable CarSearchResultModel model);

  @Nullable
  public CarSearchResultModel getModel() {
    return mModel;
  }

  @NonNull
  public static CarsResultsSearchResultContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarsResultsSearchResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Passes a null parent and false for attach, so the card is created detached and the caller
    // must add it to a hierarchy.
    return androidx.databinding.ViewDataBinding.<CarsResultsSearchResultContentBinding>inflateInternal(inflater, com.pelratra.android.R.layout.elvavo_cars_results_listitem_searchresult_content, null, false, bindingComponent);
  }

  @NonNull
  public static CarsResultsSearchResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean genericAttrs) {
    return inflate(inflater, parent, genericAttrs, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarsResultsSearchResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean genericAttrs, @NonNull Object bindingComponent) {
    // genericAttrs goes to inflateInternal in the attach-to-parent position, so true adds the card
    // to parent.
    return androidx.databinding.ViewDataBinding.<CarsResultsSearchResultContentBinding>inflateInternal(inflater, com.pelratra.android.R.layout.elvavo_cars_results_listitem_searchresult_content, parent, genericAttrs, bindingComponent);
  }

  @NonNull
  public static CarsResultsSearchResultContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarsResultsSearchResultContentBinding bind(@NonNull View view,
      @NonNull Object bindingComponent) {
    // ViewDataBinding.bind uses the layout ID to create the concrete binding, and the cast narrows
    // it to this abstract type.
    return (CarsResultsSearchResultContentBinding)bind(bindingComponent, view, com.pelratra.android.R.layout.elvavo_cars_results_listitem_searchresult_content);
  }
}
