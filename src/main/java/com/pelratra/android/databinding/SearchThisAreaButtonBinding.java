/*
 * Abstract data-binding type for the elvavo_hotels_results_search_this_area_button layout. It
 * holds the button container, its icon and its text, plus a HotelMapButtonState model. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component and forward
 * to the deprecated overloads. Those pass the layout id to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.map.HotelMapButtonState;

public abstract class SearchThisAreaButtonBinding extends ViewDataBinding {

  public final LinearLayout searchThisAreaButton;

  public final ImageView searchThisAreaButtonIcon;

  public final TextView searchThisAreaButtonText;

  /**
   * getSearchThisAreaModel returns this field; this class never assigns it, so it stays null until
   * something else sets it.
   */
  protected HotelMapButtonState mSearchThisAreaModel;

  protected SearchThisAreaButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchThisAreaButton, ImageView searchThisAreaButtonIcon,
      TextView searchThisAreaButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchThisAreaButton = searchThisAreaButton;
    this.searchThisAreaButtonIcon = searchThisAreaButtonIcon;
    this.searchThisAreaButtonText = searchThisAreaButtonText;
  }

  /**
   * Abstract: the concrete binding decides how the model is stored and when views are rebound.
   */
  public abstract void setSearchThisAreaModel(HotelMapButtonState searchThisAreaModel);

  public HotelMapButtonState getSearchThisAreaModel() {
    return mSearchThisAreaModel;
  }

  public static SearchThisAreaButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchThisAreaButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through to the library unchanged. When attachToRoot is true,
    // the inflated layout is added to root.
    return ViewDataBinding.<SearchThisAreaButtonBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_hotels_results_search_this_area_button, root, attachToRoot, component);
  }

  public static SearchThisAreaButtonBinding inflate(LayoutInflater inflater) {
    // Shorthand for the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchThisAreaButtonBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and attachToRoot false give a detached root.
    return ViewDataBinding.<SearchThisAreaButtonBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_hotels_results_search_this_area_button, null, false, component);
  }

  public static SearchThisAreaButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchThisAreaButtonBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout. The library's result is cast to this
    // abstract type.
    return (SearchThisAreaButtonBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.elvavo_hotels_results_search_this_area_button);
  }
}
