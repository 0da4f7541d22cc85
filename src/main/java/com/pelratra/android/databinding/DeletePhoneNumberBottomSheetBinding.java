/*
 * Binds the delete-phone-number bottom sheet layout to a DeletePhoneNumberViewModel. It exposes
 * the sheet's three text views and keeps the model in a bindable field that a concrete subclass
 * sets through setViewModel. Instances come from inflate, which builds
 * LayoutIds.delete_phone_number_bottom_sheet, or from bind, which wraps a view already inflated
 * from that layout. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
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

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.login.phone.delete.DeletePhoneNumberViewModel;

public abstract class DeletePhoneNumberBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns it as it is.
   */
  @Bindable
  protected DeletePhoneNumberViewModel mViewModel;

  protected DeletePhoneNumberBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label1, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DeletePhoneNumberViewModel viewModel);

  @Nullable
  public DeletePhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  public static DeletePhoneNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeletePhoneNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given it supplies layout parameters, and with attachToRoot it also becomes the
    // parent of the inflated sheet.
    return ViewDataBinding.<DeletePhoneNumberBottomSheetBinding>inflateInternal(inflater, LayoutIds.delete_phone_number_bottom_sheet, root, attachToRoot, component);
  }

  public static DeletePhoneNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeletePhoneNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the sheet comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<DeletePhoneNumberBottomSheetBinding>inflateInternal(inflater, LayoutIds.delete_phone_number_bottom_sheet, null, false, component);
  }

  public static DeletePhoneNumberBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeletePhoneNumberBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base class for the binding of view under the bottom sheet layout id and casts it to
    // this type.
    return (DeletePhoneNumberBottomSheetBinding)bind(component, view, LayoutIds.delete_phone_number_bottom_sheet);
  }
}
