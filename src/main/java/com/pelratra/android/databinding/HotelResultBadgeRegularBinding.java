/*
 * Gives typed access to the views of a regular hotel result badge and to two bound variables: a
 * StayBadgeView model and a top padding value for the badge container. Instances come from the
 * static inflate and bind methods, which defer to ViewDataBinding and DataBindingUtil and cast the
 * result. How the variables reach the views is decided by the abstract setters' implementation in
 * the concrete subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.stays.StayBadgeView;

public abstract class HotelResultBadgeRegularBinding extends ViewDataBinding {
  public final ConstraintLayout badgeContainer;

  public final TextView badgeDiscount;

  public final ImageView badgeEndIcon;

  public final ImageView badgeIcon;

  public final ConstraintLayout badgeInfo;

  public final MaterialTextView badgeInfoText;

  public final View badgeSeparator;

  public final FitTextView badgeText;

  /**
   * A ConstraintLayout Barrier sits at the outer edge of whichever referenced view reaches
   * furthest, so anything constrained to it moves when those views change size.
   */
  public final Barrier barrier;

  public final Space barrierSpace;

  public final Space logoSpace;

  public final ImageView rectangularBadgeIcon;

  /**
   * A boxed Integer, so it can be null. Nothing in this class assigns it, and
   * getBadgeContainerPaddingTop returns null until subclass code stores a value.
   */
  protected Integer mBadgeContainerPaddingTop;

  /**
   * Follows the same pattern as the padding field: only subclass code writes it, and getModel
   * reads it back.
   */
  protected StayBadgeView mModel;

  /**
   * Several parameters share a type (two ConstraintLayouts, two Spaces, three ImageViews), so a
   * caller that passes them out of order would still compile but would bind the wrong views.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected HotelResultBadgeRegularBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout badgeContainer, TextView badgeDiscount,
      ImageView badgeEndIcon, ImageView badgeIcon, ConstraintLayout badgeInfo,
      MaterialTextView badgeInfoText, View badgeSeparator, FitTextView badgeText, Barrier barrier,
      Space barrierSpace, Space logoSpace, ImageView rectangularBadgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.badgeDiscount = badgeDiscount;
    this.badgeEndIcon = badgeEndIcon;
    this.badgeIcon = badgeIcon;
    this.badgeInfo = badgeInfo;
    this.badgeInfoText = badgeInfoText;
    this.badgeSeparator = badgeSeparator;
    this.badgeText = badgeText;
    this.barrier = barrier;
    this.barrierSpace = barrierSpace;
    this.logoSpace = logoSpace;
    this.rectangularBadgeIcon = rectangularBadgeIcon;
  }

  /**
   * The parameter is a nullable Integer by type, and the implementing subclass decides what a null
   * value does to the badge container.
   */
  public abstract void setBadgeContainerPaddingTop(Integer badgeContainerPaddingTop);

  public Integer getBadgeContainerPaddingTop() {
    return mBadgeContainerPaddingTop;
  }

  public abstract void setModel(StayBadgeView model);

  public StayBadgeView getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  public static HotelResultBadgeRegularBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the result is detached and its root gets no layout parameters from its layout_
   * attributes.
   */
  public static HotelResultBadgeRegularBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelResultBadgeRegularBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the badge layout through inflateInternal with the given component. The cast holds
    // because that layout maps to a subclass of this type.
    return (HotelResultBadgeRegularBinding)inflateInternal(inflater, R.layout.elvavo_result_listitem_hotelresult_badge_regular, root, attachToRoot, component);
  }

  @Deprecated
  public static HotelResultBadgeRegularBinding inflate(LayoutInflater inflater,
      Object component) {
    return (HotelResultBadgeRegularBinding)inflateInternal(inflater, R.layout.elvavo_result_listitem_hotelresult_badge_regular, null, false, component);
  }

  /**
   * The view must be the root of elvavo_result_listitem_hotelresult_badge_regular.
   */
  public static HotelResultBadgeRegularBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelResultBadgeRegularBinding bind(View view, Object component) {
    // Passing the layout id lets the data binding library pick the binding class for it.
    return (HotelResultBadgeRegularBinding)bind(component, view, R.layout.elvavo_result_listitem_hotelresult_badge_regular);
  }
}
