/*
 * Base type for the binding of the custom_server_layout layout, exposing its views as final fields
 * and holding a ServerSelectionViewModel whose setter is left to the concrete class. Four of the
 * fields are FormFieldBinding objects, the bindings of included form-field layouts, next to a
 * title, a select button and a divider. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on. The deprecated overloads inflate
 * R.layout.custom_server_layout through inflateInternal, or look up an existing view's binding by
 * that id and cast it.
 */
package com.pelratra.android.serverselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.appbase.databinding.FormFieldBinding;
import com.pelratra.android.serverselection.R;
import com.pelratra.android.serverselection.ui.ServerSelectionViewModel;

public abstract class CustomServerLayoutBinding extends ViewDataBinding {
  /**
   * Each FormFieldBinding field is an included layout's binding, so its own views are reached
   * through it rather than directly.
   */
  public final FormFieldBinding businessHostField;

  public final FormFieldBinding countryCodeField;

  public final MaterialTextView customServerTitle;

  public final FormFieldBinding languageCodeField;

  public final FormFieldBinding personalHostField;

  public final Button selectButton;

  /**
   * Typed only as View, because the divider needs no widget-specific calls.
   */
  public final View topDivider;

  /**
   * The subclass supplies every view it has located, and the fields are final, so each one is
   * fixed for the binding's lifetime.
   */
  protected CustomServerLayoutBinding(Object component, View root, int localFieldCount,
      FormFieldBinding businessHostField, FormFieldBinding countryCodeField,
      MaterialTextView customServerTitle, FormFieldBinding languageCodeField,
      FormFieldBinding personalHostField, Button selectButton, View topDivider) {
    super(component, root, localFieldCount);
    this.businessHostField = businessHostField;
    this.countryCodeField = countryCodeField;
    this.customServerTitle = customServerTitle;
    this.languageCodeField = languageCodeField;
    this.personalHostField = personalHostField;
    this.selectButton = selectButton;
    this.topDivider = topDivider;
  }

  public static CustomServerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomServerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomServerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_server_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static CustomServerLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the caller adds the inflated root to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_server_layout, null, false, component);
  }

  public static CustomServerLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomServerLayoutBinding bind(View view, Object component) {
    // The cast requires the mapper's result for this layout id to be a subclass of this type, or
    // it throws ClassCastException.
    return (CustomServerLayoutBinding)bind(component, view, R.layout.custom_server_layout);
  }

  public ServerSelectionViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(ServerSelectionViewModel model);

  /**
   * Set through the concrete setModel and returned by getModel. It is null until a view model is
   * assigned.
   */
  protected ServerSelectionViewModel mModel;
}
