/*
 * Abstract data-binding type for the do_not_sell_my_information_fragment layout. It holds the
 * delete button, the share switch, two explanation texts and the loading layout as final fields,
 * plus a slot for a CcpaSettingsViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout's id. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setViewModel, and getViewModel only reads back the protected field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.profile.ccpa.CcpaSettingsViewModel;

public abstract class DoNotSellMyInformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView deleteMyInformationButton;

  @NonNull
  public final SwitchCompat doNotShareMyPersonalInfoSwitch;

  @NonNull
  public final MaterialTextView explanationViewOne;

  @NonNull
  public final MaterialTextView explanationViewTwo;

  @NonNull
  public final LoadingLayout loading;

  /**
   * Read by getViewModel. Nothing in this class assigns it, so it stays null until a subclass sets
   * it.
   */
  protected CcpaSettingsViewModel mViewModel;

  protected DoNotSellMyInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView deleteMyInformationButton,
      SwitchCompat doNotShareMyPersonalInfoSwitch, MaterialTextView explanationViewOne,
      MaterialTextView explanationViewTwo, LoadingLayout loading) {
    // The base constructor takes the binding component, the root view and the number of observed
    // local fields. The view fields are assigned after it and are final, so they never change for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteMyInformationButton = deleteMyInformationButton;
    this.doNotShareMyPersonalInfoSwitch = doNotShareMyPersonalInfoSwitch;
    this.explanationViewOne = explanationViewOne;
    this.explanationViewTwo = explanationViewTwo;
    this.loading = loading;
  }

  /**
   * Abstract here, so how the view model reaches mViewModel and the views depends on the generated
   * subclass.
   */
  public abstract void setViewModel(@Nullable CcpaSettingsViewModel viewModel);

  @Nullable
  public CcpaSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DoNotSellMyInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overload routes through the deprecated one, supplying the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoNotSellMyInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<DoNotSellMyInformationFragmentBinding>inflateInternal(inflater, R.layout.do_not_sell_my_information_fragment, null, false, component);
  }

  @NonNull
  public static DoNotSellMyInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the one-argument form, but it keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoNotSellMyInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoNotSellMyInformationFragmentBinding>inflateInternal(inflater, R.layout.do_not_sell_my_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DoNotSellMyInformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoNotSellMyInformationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (DoNotSellMyInformationFragmentBinding)bind(component, view, R.layout.do_not_sell_my_information_fragment);
  }
}
