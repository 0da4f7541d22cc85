/*
 * Gives typed access to the chevron, header, list and title views of the
 * airline_policies_view_revamp layout, together with a bindable AirlinePoliciesViewModel. The
 * static inflate overloads all route to ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads route to ViewDataBinding.bind with it, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. setViewModel is abstract,
 * and getViewModel reads mViewModel directly.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

import airline.policy.AirlinePoliciesViewModel;

public abstract class AirlinePoliciesViewRevampBinding extends  ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected AirlinePoliciesViewModel mViewModel;

  /**
   * Stores the already-found views in final fields; the component, root and observed-field count
   * go to ViewDataBinding unchanged.
   */
  protected AirlinePoliciesViewRevampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, ConstraintLayout header, RecyclerView list,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.header = header;
    this.list = list;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AirlinePoliciesViewModel viewModel);

  @Nullable
  public AirlinePoliciesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AirlinePoliciesViewRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirlinePoliciesViewRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AirlinePoliciesViewRevampBinding>inflateInternal(inflater, R.layout.airline_policies_view_revamp, parent, attachToParent, component);
  }

  @NonNull
  public static AirlinePoliciesViewRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirlinePoliciesViewRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AirlinePoliciesViewRevampBinding>inflateInternal(inflater, R.layout.airline_policies_view_revamp, null, false, component);
  }

  /**
   * Expects a view inflated from airline_policies_view_revamp, because that layout id drives the
   * lookup in ViewDataBinding.bind.
   */
  public static AirlinePoliciesViewRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirlinePoliciesViewRevampBinding bind(@NonNull View view, @Nullable Object component) {
    return (AirlinePoliciesViewRevampBinding)bind(component, view, R.layout.airline_policies_view_revamp);
  }
}
