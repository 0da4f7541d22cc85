/*
 * Holds the two views of a price check onboarding card for data binding and lets an
 * OnboardingCardItem be attached as its view model. The views arrive already resolved in the
 * constructor and stay fixed, while the abstract setViewModel leaves it to a concrete subclass to
 * push a new item into them. The short inflate and bind methods add DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass this card's layout id to
 * ViewDataBinding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pricecheck.onboarding.OnboardingCardItem;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public abstract class PriceCheckOnboardingCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView image;

  /**
   * Item stored by the concrete setViewModel and read back by getViewModel; it holds null until
   * one is stored.
   */
  @Bindable
  protected OnboardingCardItem mViewModel;

  protected PriceCheckOnboardingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView description, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
  }

  public abstract void setViewModel(@Nullable OnboardingCardItem viewModel);

  @Nullable
  public OnboardingCardItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PriceCheckOnboardingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then attachToRoot has no effect and the card's root gets no layout params
    // from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceCheckOnboardingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // card's root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceCheckOnboardingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceCheckOnboardingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriceCheckOnboardingCardBinding>inflateInternal(inflater, AppResources.LayoutIds.price_check_onboarding_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PriceCheckOnboardingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PriceCheckOnboardingCardBinding>inflateInternal(inflater, AppResources.LayoutIds.price_check_onboarding_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PriceCheckOnboardingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class in the generic bind.
    return (PriceCheckOnboardingCardBinding)bind(component, view, AppResources.LayoutIds.price_check_onboarding_card);
  }
}
