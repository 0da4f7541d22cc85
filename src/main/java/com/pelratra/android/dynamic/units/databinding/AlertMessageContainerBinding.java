/*
 * Declares the views and the view-model slot for the unit_alert_message_container layout, together
 * with the static entry points that inflate that layout or attach to an existing view of it. The
 * overloads that take no component look up DataBindingUtil's default component and forward it to
 * the deprecated overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The view fields are set once by the constructor from views the subclass
 * resolves. mViewModel is written only by the subclass's setViewModel and is read back by
 * getViewModel.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.AlertUnitViewModel;

public abstract class AlertMessageContainerBinding extends ViewDataBinding {
  public final ImageView infoIcon;

  public final MaterialTextView message;

  public final MaterialTextView title;

  /**
   * Stays null until a subclass's setViewModel stores a model, so getViewModel returns null before
   * the first call.
   */
  protected AlertUnitViewModel mViewModel;

  protected AlertMessageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoIcon, MaterialTextView message, MaterialTextView title) {
    // The local field count passed up tells ViewDataBinding how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIcon = infoIcon;
    this.message = message;
    this.title = title;
  }

  public abstract void setViewModel(AlertUnitViewModel viewModel);

  public AlertUnitViewModel getViewModel() {
    return mViewModel;
  }

  public static AlertMessageContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AlertMessageContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertMessageContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters; the view is not added to it.
    return ViewDataBinding.<AlertMessageContainerBinding>inflateInternal(inflater, R.layout.unit_alert_message_container, root, attachToRoot, component);
  }

  @Deprecated
  public static AlertMessageContainerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null root and false returns a detached view whose layout parameters are not set
    // from any parent.
    return ViewDataBinding.<AlertMessageContainerBinding>inflateInternal(inflater, R.layout.unit_alert_message_container, null, false, component);
  }

  public static AlertMessageContainerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertMessageContainerBinding bind(View view, Object component) {
    // The returned ViewDataBinding is cast, so the view passed in is expected to come from
    // unit_alert_message_container.
    return (AlertMessageContainerBinding)bind(component, view, R.layout.unit_alert_message_container);
  }
}
