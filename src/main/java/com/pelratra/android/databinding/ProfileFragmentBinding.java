/*
 * Holds the views of the profile screen for data binding and lets a ProfileViewModel be attached
 * to it. The constructor stores each view once, including two included sections kept as their own
 * binding objects, so callers reach their inner views through logoutSection and
 * profileSignInSection. setViewModel is abstract and left to a concrete subclass. The short
 * factory methods add DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the profile layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.profile.ProfileViewModel;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnProfilePhotoEdit;

  /**
   * A constraint Barrier draws nothing itself; it gives a position that other views can be
   * constrained to, based on the views it references.
   */
  @NonNull
  public final Barrier headerViewBarrier;

  @NonNull
  public final ImageView ivProfilePhoto;

  @NonNull
  public final ProgressBar loadingSign;

  /**
   * Binding of an included layout rather than a plain view, passed in ready to the constructor
   * like the other references.
   */
  @NonNull
  public final LogoutSectionBinding logoutSection;

  @NonNull
  public final ConstraintLayout profilePhotoLayout;

  @NonNull
  public final ProfileSignInSectionBinding profileSignInSection;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final R9Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarFrameLayout;

  @NonNull
  public final MaterialTextView tvEmailHeader;

  @NonNull
  public final MaterialTextView tvHomeAirport;

  @NonNull
  public final MaterialTextView tvPersonalDetailsSectionTitle;

  @NonNull
  public final MaterialTextView tvSetHomeAirport;

  @NonNull
  public final MaterialTextView tvSettingsSectionTitle;

  @NonNull
  public final MaterialTextView tvToolsSectionTitle;

  @NonNull
  public final MaterialTextView tvUserInitial;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * View model stored by the concrete setViewModel; getViewModel returns whatever it holds, or
   * null if none has been stored.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnProfilePhotoEdit, Barrier headerViewBarrier, ImageView ivProfilePhoto,
      ProgressBar loadingSign, LogoutSectionBinding logoutSection,
      ConstraintLayout profilePhotoLayout, ProfileSignInSectionBinding profileSignInSection,
      NestedScrollView scroll, R9Toolbar toolbar, LinearLayout toolbarFrameLayout,
      MaterialTextView tvEmailHeader, MaterialTextView tvHomeAirport,
      MaterialTextView tvPersonalDetailsSectionTitle, MaterialTextView tvSetHomeAirport,
      MaterialTextView tvSettingsSectionTitle, MaterialTextView tvToolsSectionTitle,
      MaterialTextView tvUserInitial, MaterialTextView tvUserName) {
    // The superclass keeps the binding component, the root view and the count of observable local
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProfilePhotoEdit = btnProfilePhotoEdit;
    this.headerViewBarrier = headerViewBarrier;
    this.ivProfilePhoto = ivProfilePhoto;
    this.loadingSign = loadingSign;
    this.logoutSection = logoutSection;
    this.profilePhotoLayout = profilePhotoLayout;
    this.profileSignInSection = profileSignInSection;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.toolbarFrameLayout = toolbarFrameLayout;
    this.tvEmailHeader = tvEmailHeader;
    this.tvHomeAirport = tvHomeAirport;
    this.tvPersonalDetailsSectionTitle = tvPersonalDetailsSectionTitle;
    this.tvSetHomeAirport = tvSetHomeAirport;
    this.tvSettingsSectionTitle = tvSettingsSectionTitle;
    this.tvToolsSectionTitle = tvToolsSectionTitle;
    this.tvUserInitial = tvUserInitial;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then attachToRoot has no effect and the fragment's root gets no layout
    // params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, but through the component overload; the caller must
    // place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the profile layout id and returns the binding created for it with
    // the given component.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.profile_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding; the cast to ProfileFragmentBinding holds when
    // the view was inflated from the profile layout.
    return (ProfileFragmentBinding)bind(component, view, AppResources.LayoutIds.profile_fragment);
  }
}
