/*
 * Declares the abstract data-binding type for the profile_info_section layout: a CardView plus ten
 * included profile item bindings and the ProfileViewModel they bind to. The static bind and
 * inflate overloads without a component argument use DataBindingUtil's default component. They
 * pass through to the deprecated overloads, which resolve the layout by resource id and cast the
 * result. setViewModel is left abstract, so the concrete subclass owns how a new view model
 * reaches the included items.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.databinding.ProfileItemBinding;
import com.pelratra.android.profile.ProfileViewModel;

public abstract class ProfileInfoSectionBinding
  extends ViewDataBinding
{
  /**
   * Each ProfileItemBinding field is a nested binding for one included item, not a plain view, so
   * callers reach that item's views through it.
   */
  public final ProfileItemBinding about;
  public final ProfileItemBinding doNotSellMyInformation;
  public final ProfileItemBinding help;
  public final ProfileItemBinding howMomondoWorks;
  public final ProfileItemBinding impressum;
  public final CardView infoSection;
  public final ProfileItemBinding mivaTro;
  public final ProfileItemBinding openSourceLicenses;
  public final ProfileItemBinding privacyPolicy;
  public final ProfileItemBinding sendFeedback;
  public final ProfileItemBinding termsAndConditions;
  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  protected ProfileViewModel mViewModel;
  
  protected ProfileInfoSectionBinding(Object component, View root, int localFieldCount, ProfileItemBinding about, ProfileItemBinding doNotSellMyInformation, ProfileItemBinding help, ProfileItemBinding howMomondoWorks, ProfileItemBinding impressum, CardView infoSection, ProfileItemBinding mivaTro, ProfileItemBinding openSourceLicenses, ProfileItemBinding privacyPolicy, ProfileItemBinding sendFeedback, ProfileItemBinding termsAndConditions)
  {
    super(component, root, localFieldCount);
    this.about = about;
    this.doNotSellMyInformation = doNotSellMyInformation;
    this.help = help;
    this.howMomondoWorks = howMomondoWorks;
    this.impressum = impressum;
    this.infoSection = infoSection;
    this.mivaTro = mivaTro;
    this.openSourceLicenses = openSourceLicenses;
    this.privacyPolicy = privacyPolicy;
    this.sendFeedback = sendFeedback;
    this.termsAndConditions = termsAndConditions;
  }
  
  public static ProfileInfoSectionBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ProfileInfoSectionBinding bind(View view, Object component)
  {
    // The cast succeeds only when the view was inflated from profile_info_section.
    return (ProfileInfoSectionBinding)bind(component, view, AppResources.LayoutIds.profile_info_section);
  }
  
  public static ProfileInfoSectionBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ProfileInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ProfileInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (ProfileInfoSectionBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.profile_info_section, parent, attachToParent, component);
  }
  
  @Deprecated
  public static ProfileInfoSectionBinding inflate(LayoutInflater inflater, Object component)
  {
    // A null parent and false mean the returned root is detached and carries no parent layout
    // params.
    return (ProfileInfoSectionBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.profile_info_section, null, false, component);
  }
  
  public ProfileViewModel getViewModel()
  {
    return mViewModel;
  }
  
  public abstract void setViewModel(ProfileViewModel viewModel);
}
