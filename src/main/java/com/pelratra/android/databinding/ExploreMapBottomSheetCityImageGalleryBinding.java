/*
 * Binds the city image gallery bottom sheet layout to an ExploreCityGalleryViewModel and exposes
 * the bubbles indicator and the gallery ViewPager as fields fixed at construction. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with the
 * explore_map_bottom_sheet_city_image_gallery layout, while bind wraps a view of that layout that
 * already exists. Overloads that take no component fill in DataBindingUtil's default one. A
 * subclass implements setViewModel, and getViewModel returns the stored field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.ImageGalleryBubblesView;
import com.pelratra.android.explore.details.ExploreCityGalleryViewModel;

public abstract class ExploreMapBottomSheetCityImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageGalleryBubblesView bubbles;

  @NonNull
  public final ViewPager galleryViewPager;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  protected ExploreCityGalleryViewModel mViewModel;

  protected ExploreMapBottomSheetCityImageGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageGalleryBubblesView bubbles, ViewPager galleryViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbles = bubbles;
    this.galleryViewPager = galleryViewPager;
  }

  /**
   * Abstract, so how the gallery model is stored and bound to the pager and bubbles is left to the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable ExploreCityGalleryViewModel viewModel);

  @Nullable
  public ExploreCityGalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExploreMapBottomSheetCityImageGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreMapBottomSheetCityImageGalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the gallery is inflated detached: root null, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreMapBottomSheetCityImageGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the gallery layout through the base class, which returns a binding of this type for
    // that layout id.
    return ViewDataBinding.<ExploreMapBottomSheetCityImageGalleryBinding>inflateInternal(inflater, AppResources.layout.explore_map_bottom_sheet_city_image_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreMapBottomSheetCityImageGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExploreMapBottomSheetCityImageGalleryBinding>inflateInternal(inflater, AppResources.layout.explore_map_bottom_sheet_city_image_gallery, null, false, component);
  }

  public static ExploreMapBottomSheetCityImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreMapBottomSheetCityImageGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to the base class to build the binding for an existing view, then casts
    // the result to this type.
    return (ExploreMapBottomSheetCityImageGalleryBinding)bind(component, view, AppResources.layout.explore_map_bottom_sheet_city_image_gallery);
  }
}
