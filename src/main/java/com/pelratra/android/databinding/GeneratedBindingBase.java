/*
 * Declares the typed views and the model field shared by data bindings of the
 * elvavo_cars_results_listitem_inlinecarouselad_list layout, leaving setModel to the concrete
 * subclass. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, which build the concrete binding and cast it to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.car.CarsInlineCarouselAdListModel;

public abstract class GeneratedBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView adRv;

  @NonNull
  public final MaterialTextView advert;

  @NonNull
  public final ImageView agencyLogoIv;

  @NonNull
  public final View dividerAds;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialTextView headlineTv;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Read by getModel; this class never assigns it, so it stays null until a subclass's setModel
   * stores a value.
   */
  protected CarsInlineCarouselAdListModel mModel;

  protected GeneratedBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adRv, MaterialTextView advert, ImageView agencyLogoIv, View dividerAds,
      Guideline guidelineEnd, Guideline guidelineStart, MaterialTextView headlineTv,
      ConstraintLayout layout) {
    // _localFieldCount tells ViewDataBinding how many observable local field slots the subclass
    // uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.adRv = adRv;
    this.advert = advert;
    this.agencyLogoIv = agencyLogoIv;
    this.dividerAds = dividerAds;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headlineTv = headlineTv;
    this.layout = layout;
  }

  public abstract void setModel(@Nullable CarsInlineCarouselAdListModel model);

  @Nullable
  public CarsInlineCarouselAdListModel getModel() {
    return mModel;
  }

  @NonNull
  public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id extends this class.
    return (GeneratedBindingBase) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_list, root, attachToRoot, component);
  }

  @NonNull
  public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GeneratedBindingBase) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_list, null, false, component);
  }

  @NonNull
  public static GeneratedBindingBase bind(@NonNull View view) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneratedBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    return (GeneratedBindingBase) ViewDataBinding.bind(component, view, AppResources.LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_list);
  }
}
