/*
 * Binds an AdStayItem to a sponsored stay card. It fills in the name, description, price, review
 * label and score, sponsor text and hotel image, sets the visibility of four of these views, and
 * puts one click listener on both the card and the view-deal button. The star rating lives in an
 * included StarsContainerBinding that receives the item's stars model. Invalidation, pending
 * checks, the lifecycle owner and every execute pass are forwarded to that included binding.
 * setModel and invalidateAll set dirty bits and request a rebind, and executeBindings then reads
 * every value from the model at once and writes them to the views.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.AdStayItem;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStarsModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class StaysResultsListItemBinding extends AdStayItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: the constructor reads indices 0 to 13, with 10 holding the included stars
    // binding and 11 to 13 holding the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The include sits inside the view at index 3, the LinearLayout passed to the superclass, and
    // its binding is stored at index 10.
    sIncludes.setIncludes(3, 
            new String[] {"search_stays_results_listitem_stars_container"},
            new int[]{10},
            new int[]{AppResources.LayoutIds.search_stays_results_listitem_stars_container});
    // These views are never written in executeBindings, so they are found only by id and placed in
    // slots 11 to 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.guideline, 11);
    sViewsWithIds.put(AppResources.ViewIds.adLabel, 12);
    sViewsWithIds.put(AppResources.ViewIds.divider, 13);
  }

  /**
   * Kept across passes, so at most one listener object is created per binding and setValue just
   * retargets it.
   */
  private AdClickListener mModelOnAdClickedAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks a model change and bit 0x2 a full invalidation; executeBindings acts when either
   * bit is set.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CardView cardView;

  @NonNull
  private final StarsContainerBinding starsContainer;

  public StaysResultsListItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private StaysResultsListItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go to the superclass in its constructor's order, not index order; for example,
    // slot 12 comes first and slot 3 is tenth. A wrong index or cast fails only at runtime with a
    // ClassCastException.
    super(bindingComponent, root, 0
        ,(TextView) bindings[12]
        ,(TextView) bindings[6]
        ,(View) bindings[13]
        ,(Guideline) bindings[11]
        ,(ImageView) bindings[1]
        ,(TextView) bindings[2]
        ,(FitTextView) bindings[7]
        ,(TextView) bindings[4]
        ,(TextView) bindings[5]
        ,(LinearLayout) bindings[3]
        ,(TextView) bindings[8]
        ,(MaterialTextView) bindings[9]
        );
    this.description.setTag(null);
    this.hotelImage.setTag(null);
    this.hotelName.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    // The included layout's binding is kept here and registered as contained in this binding.
    this.starsContainer = (StarsContainerBinding) bindings[10];
    setContainedBinding(this.starsContainer);
    this.price.setTag(null);
    this.reviewLabel.setTag(null);
    this.reviewScore.setTag(null);
    this.reviewsStars.setTag(null);
    this.sponsor.setTag(null);
    this.viewDealButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    // The stars binding is invalidated as well, so a full rebind refreshes the stars too.
    starsContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included stars binding also counts as pending for this binding.
    if (starsContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled = true;
    // 29 is the binding id of the "model" variable
    if (29 == variableId) {
      setModel((AdStayItem) variable);
    }
    else {
      handled = false;
    }
    return handled;
  }

  @Override
  public void setModel(@Nullable AdStayItem Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding uses the same lifecycle owner as this one.
    this.starsContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock means a setModel during this pass sets new
      // bits for the next pass.
      mDirtyFlags = 0;
    }
    CharSequence modelReviewLabelText = null;
    int modelDescriptionVisibility = 0;
    CharSequence modelSponsorText = null;
    int modelReviewScoreVisibility = 0;
    int modelReviewLabelVisibility = 0;
    CharSequence modelPriceText = null;
    int modelSponsorVisibility = 0;
    int modelBackgroundImagePlaceholder = 0;
    CharSequence modelStayName = null;
    CharSequence modelReviewScoreText = null;
    java.lang.String modelBackgroundImagePath = null;
    HotelStarsModel modelStarsContainerViewModel = null;
    AdClickListener modelOnAdClickedAndroidViewViewOnClickListener = null;
    CharSequence modelDescriptionText = null;
    AdStayItem model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every text and the image path stay null, the visibilities and the
        // placeholder stay 0, which is View.VISIBLE for the visibilities, and the listener stays
        // null. All of these are still written below, which blanks the card and removes its click
        // handling.
        if (model != null) {
          // read model.reviewLabelText
          modelReviewLabelText = model.getReviewLabelText();
          // read model.descriptionVisibility
          modelDescriptionVisibility = model.getDescriptionVisibility();
          // read model.sponsorText
          modelSponsorText = model.getSponsorText();
          // read model.reviewScoreVisibility
          modelReviewScoreVisibility = model.getReviewScoreVisibility();
          // read model.reviewLabelVisibility
          modelReviewLabelVisibility = model.getReviewLabelVisibility();
          // read model.priceText
          modelPriceText = model.getPriceText();
          // read model.sponsorVisibility
          modelSponsorVisibility = model.getSponsorVisibility();
          // read model.backgroundImagePlaceholder
          modelBackgroundImagePlaceholder = model.getBackgroundImagePlaceholder();
          // read model.stayName
          modelStayName = model.getStayName();
          // read model.reviewScoreText
          modelReviewScoreText = model.getReviewScoreText();
          // read model.starsContainerViewModel
          modelStarsContainerViewModel = model.getStarsContainerViewModel();
          // read model::onAdClickedAndroidViewViewOnClickListener
          modelOnAdClickedAndroidViewViewOnClickListener = (((mModelOnAdClickedAndroidViewViewOnClickListener == null) ? (mModelOnAdClickedAndroidViewViewOnClickListener = new AdClickListener()) : mModelOnAdClickedAndroidViewViewOnClickListener).setValue(model));
          // read model.backgroundImagePath
          modelBackgroundImagePath = model.getBackgroundImagePath();
          // read model.descriptionText
          modelDescriptionText = model.getDescriptionText();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.description, modelDescriptionText);
      this.description.setVisibility(modelDescriptionVisibility);
      // The same placeholder id is passed in two argument positions, and the remaining optional
      // arguments are null.
      ImageBindings.setImageUrl(this.hotelImage, null, modelBackgroundImagePath, 
          modelBackgroundImagePlaceholder, null, modelBackgroundImagePlaceholder, 
          null, null, null, null, null);
      TextViewBindingAdapter.setText(this.hotelName, modelStayName);
      // The card and the view-deal button share one listener, so a click on either goes to the
      // same item's onAdClicked.
      this.cardView.setOnClickListener(modelOnAdClickedAndroidViewViewOnClickListener);
      // Hands the stars model, possibly null, to the included binding.
      this.starsContainer.setModel(modelStarsContainerViewModel);
      TextViewBindingAdapter.setText(this.price, modelPriceText);
      TextViewBindingAdapter.setText(this.reviewLabel, modelReviewLabelText);
      this.reviewLabel.setVisibility(modelReviewLabelVisibility);
      TextViewBindingAdapter.setText(this.reviewScore, modelReviewScoreText);
      this.reviewScore.setVisibility(modelReviewScoreVisibility);
      TextViewBindingAdapter.setText(this.sponsor, modelSponsorText);
      this.sponsor.setVisibility(modelSponsorVisibility);
      this.viewDealButton.setOnClickListener(modelOnAdClickedAndroidViewViewOnClickListener);
    }
    // Runs the included binding's pending work on every pass, even when this binding had no dirty
    // bits, right after its own writes.
    executeBindingsOn(starsContainer);
  }
  // Listener Stub Implementations
  public static class AdClickListener implements android.view.View.OnClickListener{
    /**
     * The item whose onAdClicked receives clicks; setValue replaces it on each bind pass that has
     * a model.
     */
    private AdStayItem value;
    public AdClickListener setValue(AdStayItem value) {
      this.value = value;
      // Returning null for a null item means setOnClickListener receives null, so the card and the
      // button lose their listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the current item.
      this.value.onAdClicked(arg0); 
    }
  }
}
