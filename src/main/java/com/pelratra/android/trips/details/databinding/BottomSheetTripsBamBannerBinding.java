/*
 * Gives typed access to a bottom-sheet banner layout's button and text view through the data
 * binding library. The static inflate methods create the view tree from the layout resource, and
 * the bind methods wrap an existing tree. Each overload without a component passes the library's
 * default component to its component-taking form, which does the work and casts the result to this
 * type. The two view fields are set once, through the protected constructor, and never change.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.pelratra.android.trips.details.R;

public abstract class BottomSheetTripsBamBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final MaterialTextView textView;

  protected BottomSheetTripsBamBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton okBtn, MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
    this.textView = textView;
  }

  @NonNull
  public static BottomSheetTripsBamBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTripsBamBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type. Every
    // inflate and bind path in this class uses the same id.
    return (BottomSheetTripsBamBannerBinding)ViewDataBinding.inflateInternal(inflater, R.CartItemLayoutIds.bottom_sheet_trips_bam_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTripsBamBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTripsBamBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new view unattached, so it gets no layout params from a
    // parent.
    return (BottomSheetTripsBamBannerBinding)ViewDataBinding.inflateInternal(inflater, R.CartItemLayoutIds.bottom_sheet_trips_bam_banner, null, false, component);
  }

  public static BottomSheetTripsBamBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTripsBamBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetTripsBamBannerBinding)bind(component, view, R.CartItemLayoutIds.bottom_sheet_trips_bam_banner);
  }
}
