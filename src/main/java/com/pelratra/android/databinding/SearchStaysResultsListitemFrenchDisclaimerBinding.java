/*
 * Binds the search_stays_results_listitem_french_disclaimer layout, whose only referenced view is
 * the header TextView, to a DisclaimerHeaderItem model. Inflate and bind factories all reach
 * ViewDataBinding with that single layout id. The short overloads pass
 * DataBindingUtil.getDefaultComponent(). setModel is abstract and is implemented by a concrete
 * subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerHeaderItem;

public abstract class SearchStaysResultsListitemFrenchDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @Bindable
  protected DisclaimerHeaderItem mModel;

  protected SearchStaysResultsListitemFrenchDisclaimerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView header) {
    // One view only, so _localFieldCount and the header are all the state set up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * Takes a nullable item; the subclass decides how the header reflects a null model.
   */
  public abstract void setModel(@Nullable DisclaimerHeaderItem model);

  @Nullable
  public DisclaimerHeaderItem getModel() {
    return mModel;
  }

  @NonNull
  public static SearchStaysResultsListitemFrenchDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchStaysResultsListitemFrenchDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchStaysResultsListitemFrenchDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the disclaimer item under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<SearchStaysResultsListitemFrenchDisclaimerBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_french_disclaimer, root, attachToRoot, component);
  }

  @Deprecated
  public static SearchStaysResultsListitemFrenchDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the item view is returned detached, ready for a list container to
    // add.
    return ViewDataBinding.<SearchStaysResultsListitemFrenchDisclaimerBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_french_disclaimer, null, false, component);
  }

  public static SearchStaysResultsListitemFrenchDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchStaysResultsListitemFrenchDisclaimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this disclaimer layout; the result is cast to this type.
    return (SearchStaysResultsListitemFrenchDisclaimerBinding)bind(component, view, AppResources.LayoutIds.search_stays_results_listitem_french_disclaimer);
  }
}
