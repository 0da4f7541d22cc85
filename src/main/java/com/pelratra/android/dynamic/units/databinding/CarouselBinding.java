/*
 * Declares the views of the unit_carousel layout and holds its CarouselUnitViewModel. The layout
 * has a header LinearLayout with title, label and link, a description, a RecyclerView of items, a
 * top-start badge, a Guideline, and a CardView with its own number text. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal with R.layout.unit_carousel, and bind goes
 * through ViewDataBinding.bind with the same id. The eleven view fields are set once in the
 * constructor. The model is stored only when a subclass implements setViewModel, and it is read
 * back through getViewModel.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.CarouselUnitViewModel;

public abstract class CarouselBinding extends ViewDataBinding {
  public final MaterialTextView badgeTopStart;

  /**
   * Unlike the bubbles carousel, items here are held in a RecyclerView rather than a ViewPager.
   */
  public final RecyclerView carouselItems;

  public final TextView description;

  public final ConstraintLayout dynamicUnit;

  /**
   * The CardView and floatingNumberText are kept as separate fields, so a caller can reach the
   * card and its text independently.
   */
  public final CardView floatingNumber;

  public final TextView floatingNumberText;

  public final Guideline guideline;

  /**
   * The header here is a LinearLayout, not the ConstraintLayout used in the bubbles carousel.
   */
  public final LinearLayout header;

  public final TextView label;

  public final MaterialTextView link;

  public final TextView title;

  /**
   * Null until setViewModel stores a model.
   */
  protected CarouselUnitViewModel mViewModel;

  protected CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView badgeTopStart, RecyclerView carouselItems, TextView description,
      ConstraintLayout dynamicUnit, CardView floatingNumber, TextView floatingNumberText,
      Guideline guideline, LinearLayout header, TextView label, MaterialTextView link,
      TextView title) {
    // Stores each view reference without checks; the caller must supply all eleven.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTopStart = badgeTopStart;
    this.carouselItems = carouselItems;
    this.description = description;
    this.dynamicUnit = dynamicUnit;
    this.floatingNumber = floatingNumber;
    this.floatingNumberText = floatingNumberText;
    this.guideline = guideline;
    this.header = header;
    this.label = label;
    this.link = link;
    this.title = title;
  }

  public abstract void setViewModel(CarouselUnitViewModel viewModel);

  public CarouselUnitViewModel getViewModel() {
    return mViewModel;
  }

  public static CarouselBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CarouselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates unit_carousel; root only lends layout parameters unless attachToRoot is true.
    return ViewDataBinding.<CarouselBinding>inflateInternal(inflater, R.layout.unit_carousel, root, attachToRoot, component);
  }

  @Deprecated
  public static CarouselBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null root and false give a detached view.
    return ViewDataBinding.<CarouselBinding>inflateInternal(inflater, R.layout.unit_carousel, null, false, component);
  }

  public static CarouselBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselBinding bind(View view, Object component) {
    // The cast expects a view that was inflated from unit_carousel.
    return (CarouselBinding)bind(component, view, R.layout.unit_carousel);
  }
}
