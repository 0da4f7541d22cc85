/*
 * Gives typed access to the change_name_fragment layout: a nested ChangeNameNamesBinding, a save
 * Button and a RealNameViewModel variable. The public factories without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * inflate or bind R.layout.change_name_fragment and cast the result to this class. The child
 * binding and the button are fixed when the object is built, while the view model is set later
 * through the abstract setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.profile.account.realname.RealNameViewModel;

public abstract class ChangeNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ChangeNameNamesBinding changeNameNames;

  @NonNull
  public final Button save;

  /**
   * Stays null until setViewModel stores a model, so getViewModel returns null before then.
   */
  protected RealNameViewModel mViewModel;

  protected ChangeNameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeNameNamesBinding changeNameNames, Button save) {
    // The parent constructor runs first, and the two view references are set only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNameNames = changeNameNames;
    this.save = save;
  }

  /**
   * This is abstract, so the concrete subclass decides how the model is stored and when views
   * refresh.
   */
  public abstract void setViewModel(@Nullable RealNameViewModel viewModel);

  @Nullable
  public RealNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangeNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is looked up per call; a null default is handed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params come only from the inflated root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeNameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChangeNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the library mapping change_name_fragment to this binding class.
    return (ChangeNameFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_name_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChangeNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and no attach, which leaves adding the root view to the caller.
    return (ChangeNameFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_name_fragment, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChangeNameFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an existing view tree instead of inflating a new one.
    return (ChangeNameFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.change_name_fragment);
  }
}
