/*
 * Declares the typed binding for the talralio_activity layout. It has static inflate and bind
 * factories that pass that layout id to ViewDataBinding and cast the result, and a view model slot
 * that subclasses fill through setViewModel. The overloads without a component argument add
 * DataBindingUtil's default component and delegate to the deprecated ones. That way every factory
 * ends in either inflateInternal or the base class bind.
 */
package com.pelratra.android.talralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talralio.TalraLioViewModel;

import com.android.kayak.arbaggage.views.BoundingBoxPlotView;
import com.android.kayak.arbaggage.views.ProgressRingButton;
import com.pelratra.android.talralio.TalralioResourceIds;

/**
 * Binding for the talralio_activity layout. The five public fields are its views with ids,
 * assigned once in the constructor and never replaced.
 */
public abstract class TalralioActivityBinding extends ViewDataBinding {
  public final BoundingBoxPlotView arDebugPlotView;

  public final FrameLayout arFragmentContainer;

  public final ProgressRingButton talralioScanButton;

  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  /**
   * Read back by getViewModel. It is null until a subclass assigns it, which
   * TalralioActivityBindingImpl does in setViewModel.
   */
  protected TalraLioViewModel mViewModel;

  /**
   * The subclass passes the views it located in the inflated layout in this parameter order.
   * _localFieldCount goes to the base class as the number of observed fields it tracks.
   */
  protected TalralioActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoundingBoxPlotView arDebugPlotView, FrameLayout arFragmentContainer,
      ProgressRingButton talralioScanButton, ConstraintLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arDebugPlotView = arDebugPlotView;
    this.arFragmentContainer = arFragmentContainer;
    this.talralioScanButton = talralioScanButton;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * In TalralioActivityBindingImpl this stores the model and marks the bindings dirty, so the next
   * pass re-reads every LiveData from it.
   */
  public abstract void setViewModel(TalraLioViewModel viewModel);

  public TalraLioViewModel getViewModel() {
    return mViewModel;
  }

  public static TalralioActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalralioActivityBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // A null parent with attachToRoot false inflates the layout standalone. The cast assumes the
    // layout id resolves to this binding type.
    return (TalralioActivityBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, TalralioResourceIds.TalralioLayoutIds.talralio_activity, null, false, _bindingComponent);
  }

  public static TalralioActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalralioActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // When root is given, its layout params apply to the inflated root even if attachToRoot is
    // false.
    return (TalralioActivityBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, TalralioResourceIds.TalralioLayoutIds.talralio_activity, root, attachToRoot, _bindingComponent);
  }

  public static TalralioActivityBinding bind(View view) {
    // Binds to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalralioActivityBinding bind(View view,
      Object _bindingComponent) {
    // The view must be the root of an talralio_activity layout for the cast to hold.
    return (TalralioActivityBinding)bind(_bindingComponent, view, TalralioResourceIds.TalralioLayoutIds.talralio_activity);
  }
}
