/*
 * Declares the binding for the travelers_pwc_fragment layout. It holds that layout's views: a
 * loading layout, a title, subtitle and content frame for the primary traveler and for secondary
 * travelers, and an R9ToolbarFrameLayout. It also keeps the TravelersViewModel in mModel and
 * leaves setModel to a subclass. Inflation and binding follow one pattern: the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding
 * with the travelers_pwc_fragment layout id.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.profile.travelers.ui.TravelersViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.views.LoadingLayout;

public abstract class TravelersPwcFragmentBinding extends ViewDataBinding {
  public final LoadingLayout loading;

  public final FrameLayout primaryTravelerContent;

  public final TextView primaryTravelerSubtitle;

  public final TextView primaryTravelerTitle;

  public final TextView secondaryTravelerSubtitle;

  public final TextView secondaryTravelerTitle;

  public final FrameLayout secondaryTravelersContent;

  public final R9ToolbarFrameLayout toolbarFragment;

  /**
   * The layout variable is named model, so the subclass's setModel writes this field; it stays
   * null until then.
   */
  protected TravelersViewModel mModel;

  /**
   * The subclass passes in views it has already located. Each one is stored in a final field, so a
   * binding always refers to the same views.
   */
  protected TravelersPwcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout loading, FrameLayout primaryTravelerContent, TextView primaryTravelerSubtitle,
      TextView primaryTravelerTitle, TextView secondaryTravelerSubtitle, TextView secondaryTravelerTitle,
      FrameLayout secondaryTravelersContent, R9ToolbarFrameLayout toolbarFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.primaryTravelerContent = primaryTravelerContent;
    this.primaryTravelerSubtitle = primaryTravelerSubtitle;
    this.primaryTravelerTitle = primaryTravelerTitle;
    this.secondaryTravelerSubtitle = secondaryTravelerSubtitle;
    this.secondaryTravelerTitle = secondaryTravelerTitle;
    this.secondaryTravelersContent = secondaryTravelersContent;
    this.toolbarFragment = toolbarFragment;
  }

  public abstract void setModel(TravelersViewModel model);

  public TravelersViewModel getModel() {
    return mModel;
  }

  public static TravelersPwcFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach choice through unchanged, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TravelersPwcFragmentBinding inflate(LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelersPwcFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding typed by this method's return type.
    return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.appbase.AppResources.LayoutIds.travelers_pwc_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static TravelersPwcFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the root view has no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<TravelersPwcFragmentBinding>inflateInternal(inflater, com.pelratra.android.appbase.AppResources.LayoutIds.travelers_pwc_fragment, null, false, component);
  }

  public static TravelersPwcFragmentBinding bind(View view) {
    // Binds an already inflated travelers_pwc_fragment view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelersPwcFragmentBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the travelers_pwc_fragment
    // layout id.
    return (TravelersPwcFragmentBinding)bind(component, view, com.pelratra.android.appbase.AppResources.LayoutIds.travelers_pwc_fragment);
  }
}
