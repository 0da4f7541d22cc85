/*
 * Gives typed access to the seven views of the payment_methods_fragment layout and holds the
 * PaymentMethodsViewModel bound to them. The views are a loading layout, a payment methods
 * RecyclerView, a page description and an empty-state image, title, description and add button.
 * Callers get an instance from a static inflate overload, which inflates that layout, or from bind
 * on a view that already holds it. The component-less overloads pass DataBindingUtil's default
 * component on. setViewModel is abstract, so a subclass decides how the model reaches the views,
 * while getViewModel returns the stored field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.profile.payments.PaymentMethodsViewModel;

/**
 * Every view field is final and set once in the constructor, so the references never change after
 * construction.
 */
public abstract class PaymentMethodsBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmptyStateAddPaymentMethod;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextView tvEmptyStateDescription;

  @NonNull
  public final TextView tvEmptyStateTitle;

  @NonNull
  public final TextView tvPageDescription;

  @Bindable
  protected PaymentMethodsViewModel mViewModel;

  protected PaymentMethodsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmptyStateAddPaymentMethod, ImageView ivEmptyState, LoadingLayout loading,
      RecyclerView rvPaymentMethods, TextView tvEmptyStateDescription, TextView tvEmptyStateTitle,
      TextView tvPageDescription) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable slots a
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmptyStateAddPaymentMethod = btnEmptyStateAddPaymentMethod;
    this.ivEmptyState = ivEmptyState;
    this.loading = loading;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvEmptyStateDescription = tvEmptyStateDescription;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
    this.tvPageDescription = tvPageDescription;
  }

  public abstract void setViewModel(@Nullable PaymentMethodsViewModel viewModel);

  @Nullable
  public PaymentMethodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentMethodsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentMethodsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentMethodsBaseBinding>inflateInternal(inflater, R.layout.payment_methods_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentMethodsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root has no parent layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<PaymentMethodsBaseBinding>inflateInternal(inflater, R.layout.payment_methods_fragment, null, false, component);
  }

  public static PaymentMethodsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static PaymentMethodsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's result to this type for callers.
    return (PaymentMethodsBaseBinding) ViewDataBinding.<PaymentMethodsBaseBinding>bind(component, view, R.layout.payment_methods_fragment);
  }
}
