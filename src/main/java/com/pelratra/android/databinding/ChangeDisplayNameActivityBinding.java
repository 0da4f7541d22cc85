/*
 * Binds the change display name layout to a ChangeDisplayNameViewModel and exposes the display
 * name input and save button as fields set once at construction. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the change_display_name_activity layout. Both bind
 * overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component. The view model is stored by whichever subclass implements
 * setViewModel and is read back through getViewModel.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.profile.account.displayname.ChangeDisplayNameViewModel;

public abstract class ChangeDisplayNameActivityBinding extends ViewDataBinding {
  @NonNull
  public final KayakTextInputLayout displayNameInput;

  @NonNull
  public final Button save;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel hands it back
   * unchanged.
   */
  protected ChangeDisplayNameViewModel mViewModel;

  protected ChangeDisplayNameActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KayakTextInputLayout displayNameInput, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameInput = displayNameInput;
    this.save = save;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and bound; getViewModel
   * here only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable ChangeDisplayNameViewModel viewModel);

  @Nullable
  public ChangeDisplayNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangeDisplayNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and leaves the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeDisplayNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached: the root is null and attachToRoot is
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeDisplayNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeDisplayNameActivityBinding>inflateInternal(inflater, AppResources.layout.change_display_name_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeDisplayNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeDisplayNameActivityBinding>inflateInternal(inflater, AppResources.layout.change_display_name_activity, null, false, component);
  }

  public static ChangeDisplayNameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeDisplayNameActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class can build the binding for the view, and casts the
    // result to this type.
    return (ChangeDisplayNameActivityBinding)bind(component, view, AppResources.layout.change_display_name_activity);
  }
}
