/*
 * Exposes the views of the provider redirect overlay layout and a bindable
 * ProviderRedirectViewModel, and creates instances by inflating or binding
 * AppResources.LayoutIds.provider_redirect_overlay. The inflate and bind overloads without a
 * component argument forward DataBindingUtil's default component to their counterparts that take
 * one. Those counterparts call ViewDataBinding.inflateInternal or bind. The subclass instance
 * those calls return fills the view fields through the protected constructor and implements
 * setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import providerredirect.ProviderRedirectViewModel;

/**
 * Abstract because the wiring from model to views belongs to a subclass; this type fixes only the
 * view references, the view model slot and the layout id.
 */
public abstract class ProviderRedirectOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final FitTextView brandName;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FitTextView providerName;

  @NonNull
  public final FitTextView providerRedirectDescription;

  @NonNull
  public final ConstraintLayout providerRedirectDetails;

  @NonNull
  public final FitTextView providerRedirectDisclaimer;

  @NonNull
  public final ImageView providerRedirectImage;

  @NonNull
  public final ProgressBar providerRedirectProgressBar;

  @NonNull
  public final View providerRedirectProgressDotEnd;

  @NonNull
  public final View providerRedirectProgressDotStart;

  @NonNull
  public final TextView providerRedirectTitle;

  /**
   * Null until a view model is stored; read back through getViewModel.
   */
  @Bindable
  protected ProviderRedirectViewModel mViewModel;

  /**
   * The view arguments after the local field count follow field order. Several of them share the
   * FitTextView, ImageView or View type, so swapping two of them compiles but wires the wrong view
   * to a field.
   */
  protected ProviderRedirectOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRight, FitTextView brandName, Button closeButton,
      FitTextView providerName, FitTextView providerRedirectDescription,
      ConstraintLayout providerRedirectDetails, FitTextView providerRedirectDisclaimer,
      ImageView providerRedirectImage, ProgressBar providerRedirectProgressBar,
      View providerRedirectProgressDotEnd, View providerRedirectProgressDotStart,
      TextView providerRedirectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.brandName = brandName;
    this.closeButton = closeButton;
    this.providerName = providerName;
    this.providerRedirectDescription = providerRedirectDescription;
    this.providerRedirectDetails = providerRedirectDetails;
    this.providerRedirectDisclaimer = providerRedirectDisclaimer;
    this.providerRedirectImage = providerRedirectImage;
    this.providerRedirectProgressBar = providerRedirectProgressBar;
    this.providerRedirectProgressDotEnd = providerRedirectProgressDotEnd;
    this.providerRedirectProgressDotStart = providerRedirectProgressDotStart;
    this.providerRedirectTitle = providerRedirectTitle;
  }

  /**
   * The subclass implements this; the annotation allows passing null to clear the view model.
   */
  public abstract void setViewModel(@Nullable ProviderRedirectViewModel viewModel);

  @Nullable
  public ProviderRedirectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProviderRedirectOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and inflates against root, adding the view to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProviderRedirectOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProviderRedirectOverlayBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderRedirectOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here, inflating provider_redirect_overlay
    // through inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.provider_redirect_overlay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProviderRedirectOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.provider_redirect_overlay, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ProviderRedirectOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding type returned by ViewDataBinding's bind to this type.
    return (ProviderRedirectOverlayBinding)bind(component, view, AppResources.LayoutIds.provider_redirect_overlay);
  }
}
