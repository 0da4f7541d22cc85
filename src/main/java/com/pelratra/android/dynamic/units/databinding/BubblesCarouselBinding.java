/*
 * Declares the views and view-model slot for the unit_bubbles_carousel layout: a header, title,
 * label, description and link, plus a ViewPager paired with an ImageGalleryBubblesView. The static
 * inflate and bind methods work as in the other unit bindings. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.unit_bubbles_carousel to ViewDataBinding. The constructor stores the nine views it is
 * handed. The subclass's setViewModel is the only writer of mViewModel.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.appbase.ui.component.ImageGalleryBubblesView;
import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.BubblesCarouselUnitViewModel;

public abstract class BubblesCarouselBinding extends ViewDataBinding {
  public final ImageGalleryBubblesView bubbles;

  public final ViewPager carouselItems;

  public final TextView description;

  public final ConstraintLayout dynamicUnit;

  /**
   * Exposed like the other views, but the subclass finds header by view id because it carries no
   * binding expression.
   */
  public final ConstraintLayout header;

  public final TextView label;

  public final MaterialTextView link;

  /**
   * Found by view id in the subclass, like header; no value is ever bound to it.
   */
  public final Barrier linkBarrier;

  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, including null.
   */
  protected BubblesCarouselUnitViewModel mViewModel;

  protected BubblesCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGalleryBubblesView bubbles, ViewPager carouselItems, TextView description,
      ConstraintLayout dynamicUnit, ConstraintLayout header, TextView label, MaterialTextView link,
      Barrier linkBarrier, TextView title) {
    // Every view argument is stored as is; the constructor does no null checks, so the subclass
    // must resolve all nine slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbles = bubbles;
    this.carouselItems = carouselItems;
    this.description = description;
    this.dynamicUnit = dynamicUnit;
    this.header = header;
    this.label = label;
    this.link = link;
    this.linkBarrier = linkBarrier;
    this.title = title;
  }

  public abstract void setViewModel(BubblesCarouselUnitViewModel viewModel);

  public BubblesCarouselUnitViewModel getViewModel() {
    return mViewModel;
  }

  public static BubblesCarouselBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BubblesCarouselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubblesCarouselBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates unit_bubbles_carousel; when attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<BubblesCarouselBinding>inflateInternal(inflater, R.layout.unit_bubbles_carousel, root, attachToRoot, component);
  }

  @Deprecated
  public static BubblesCarouselBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null root and false, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<BubblesCarouselBinding>inflateInternal(inflater, R.layout.unit_bubbles_carousel, null, false, component);
  }

  public static BubblesCarouselBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubblesCarouselBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from unit_bubbles_carousel, the layout id passed to
    // bind.
    return (BubblesCarouselBinding)bind(component, view, R.layout.unit_bubbles_carousel);
  }
}
