/*
 * Binds a SponsoredStayAdItem to the narrow sponsored stay row. It locates the layout's 23 views
 * once, then copies item values into them on each rebind. mDirtyFlags is a bit set matching the
 * flag map at the end. setModel, invalidateAll and three LiveData change callbacks set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, then reads and
 * writes only what those bits cover. The thumbnail visibility, deal button text and ad site block
 * visibility LiveData use local slots 0 to 2, so a change to one rebinds only its own view.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem;

import functions.ValueCallback2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchStaysResultsListitemDraleVikNarrowContentBinding extends SearchStaysDraleVikNarrowContentBinding {
  /**
   * No included layouts are bound, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views have ids but no binding expressions; mapBindings stores each at the given slot
    // of its bindings array, and the private constructor passes slots 19 to 22 to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rightTopBlock, 19);
    sViewsWithIds.put(R.id.divider, 20);
    sViewsWithIds.put(R.id.rightBottomBlock, 21);
    sViewsWithIds.put(R.id.contentBarrier, 22);
  }

  /**
   * Created on the first bind that has a model and reused afterwards; each rebind only points it
   * at the current model.
   */
  private OnAdClickedListener mModelOnAdClickedAndroidViewViewOnClickListener;

  /**
   * Layout view at slot 6 with no superclass field; it is kept here so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView6;

  /**
   * Starts with every bit set, so a binding is pending from construction; the constructor's call
   * to invalidateAll then replaces this with flag 4 alone.
   */
  private long mDirtyFlags = -1L;

  public SearchStaysResultsListitemDraleVikNarrowContentBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Scans the roots for 23 tagged or id-listed views; the indices the private constructor reads
    // must match the slots the layout was tagged with.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 23, sIncludes, sViewsWithIds));
  }

  private SearchStaysResultsListitemDraleVikNarrowContentBinding(
      DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The 3 passed up is the number of local LiveData slots registered in executeBindings, and
    // each bindings index supplies one superclass view in that constructor's parameter order.
    super(bindingComponent, roots[0], 3, (MaterialTextView) bindings[5], (FitTextView) bindings[4], (FrameLayout) bindings[3], (FitTextView) bindings[17], (ImageView) bindings[1], (Barrier) bindings[22], (View) bindings[20], (TextView) bindings[11], (LinearLayout) bindings[9], (TextView) bindings[10], (Guideline) bindings[0], (FitTextView) bindings[15], (FitTextView) bindings[16], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[19], (TextView) bindings[14], (LinearLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[8], (ImageView) bindings[2], (TextView) bindings[7], (MaterialTextView) bindings[18]);
    // Clearing the tags the layout left on these views stops them being mistaken for unbound views
    // later; setRootTag then lets bind find this binding from the root.
    this.adLabel.setTag(null);
    this.adSite.setTag(null);
    this.adSiteBlock.setTag(null);
    this.adSiteUrl.setTag(null);
    this.backgroundImage.setTag(null);
    this.firstPrice.setTag(null);
    this.firstPriceLayout.setTag(null);
    this.firstPriceSubtitle.setTag(null);
    this.guideline.setTag(null);
    this.mboundView6 = (ConstraintLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.price.setTag(null);
    this.priceSubtitle.setTag(null);
    this.secondPrice.setTag(null);
    this.secondPriceLayout.setTag(null);
    this.secondPriceSubtitle.setTag(null);
    this.subtitle.setTag(null);
    this.thumbnail.setTag(null);
    this.title.setTag(null);
    this.viewDealButton.setTag(null);
    setRootTag(roots);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing: flag 4 alone is enough because every mask in
        // executeBindings includes it, so the next pass refreshes all views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means executeBindings has not yet consumed the latest change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 29 is handled, the same id setModel reports through notifyPropertyChanged;
    // any other id returns false to show it was not taken.
    if (29 == variableId) {
      setModel((com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem Model) {
    // The field is written before the flag, so the rebind the flag triggers reads the new model;
    // flag 3 makes executeBindings reread every plain getter and re-register all three LiveData
    // values.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for thumbnail visibility, 1
    // for deal button text, 2 for ad site block visibility. Returning true makes the base class
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelThumbnailVisibility((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeModelViewDealButtonText((MutableLiveData<CharSequence>) object, fieldId);
      case 2 :
        return onChangeModelAdSiteBlockVisibility((MediatorLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelThumbnailVisibility(LiveData<Integer> ModelThumbnailVisibility,
      int fieldId) {
    // Only fieldId 0, a change of the whole value, counts; flag 0 selects just the thumbnail
    // visibility write.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelViewDealButtonText(MutableLiveData<CharSequence> ModelViewDealButtonText,
      int fieldId) {
    // Flag 1 alone leads executeBindings to rewrite only the deal button text.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelAdSiteBlockVisibility(MediatorLiveData<Integer> ModelAdSiteBlockVisibility,
      int fieldId) {
    // Flag 2 alone leads executeBindings to rewrite only the ad site block visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking the snapshot and zeroing the field inside one lock means a change arriving during
    // this pass sets fresh bits and triggers another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null model these defaults are what the views receive: null text, no click listener
    // and visibility 0, which is View.VISIBLE, for the plain visibility getters.
    int modelMainPriceSubtitleVisibility = 0;
    String modelSecondPriceText = null;
    int modelBackgroundImagePlaceholder = 0;
    String modelThumbnailContentDescription = null;
    int modelSecondPriceVisibility = 0;
    ValueCallback2<ImageView> modelThumbnailErrorAction = null;
    String modelFirstPriceSubtitleText = null;
    int modelAdSiteUrlVisibility = 0;
    String modelMainPriceSubtitleText = null;
    String modelBackgroundImagePath = null;
    int modelMainPriceVisibility = 0;
    CharSequence modelAdTitle = null;
    String modelSecondPriceSubtitleText = null;
    String modelFirstPriceText = null;
    int modelFirstPriceVisibility = 0;
    String modelMainPriceText = null;
    String modelAdSiteText = null;
    OnAdClickedListener modelAdClickListener = null;
    String modelThumbnailPath = null;
    CharSequence modelAdSubtitle = null;
    LiveData<Integer> modelThumbnailVisibility = null;
    Integer modelThumbnailVisibilityValue = null;
    boolean modelThumbnailVisibilityValueIsNull = false;
    LiveData<CharSequence> modelViewDealButtonText = null;
    CharSequence modelViewDealButtonTextValue = null;
    LiveData<Integer> modelAdSiteBlockVisibility = null;
    Integer modelAdSiteBlockVisibilityValue = null;
    boolean modelAdSiteBlockVisibilityValueIsNull = false;
    int thumbnailVisibility = 0;
    int adSiteBlockVisibility = 0;
    SponsoredStayAdItem model = mModel;

    // 0x1f covers flags 0 to 4, so any input change enters this block.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x18 is flag 3 or 4: the plain getters are reread only when the model is replaced or
        // everything is invalidated, never for a LiveData change alone.
        if ((dirtyFlags & 0x18L) != 0) {

                if (model != null) {
                    // read model.mainPriceSubtitleVisibility
                    modelMainPriceSubtitleVisibility = model.getMainPriceSubtitleVisibility();
                    // read model.secondPriceText
                    modelSecondPriceText = model.getSecondPriceText();
                    // read model.backgroundImagePlaceholder
                    modelBackgroundImagePlaceholder = model.getBackgroundImagePlaceholder();
                    // read model.thumbnailContentDescription
                    modelThumbnailContentDescription = model.getThumbnailContentDescription();
                    // read model.secondPriceVisibility
                    modelSecondPriceVisibility = model.getSecondPriceVisibility();
                    // read model.thumbnailErrorAction
                    modelThumbnailErrorAction = model.getThumbnailErrorAction();
                    // read model.firstPriceSubtitleText
                    modelFirstPriceSubtitleText = model.getFirstPriceSubtitleText();
                    // read model.adSiteUrlVisibility
                    modelAdSiteUrlVisibility = model.getAdSiteUrlVisibility();
                    // read model.mainPriceSubtitleText
                    modelMainPriceSubtitleText = model.getMainPriceSubtitleText();
                    // read model.backgroundImagePath
                    modelBackgroundImagePath = model.getBackgroundImagePath();
                    // read model.mainPriceVisibility
                    modelMainPriceVisibility = model.getMainPriceVisibility();
                    // read model.adTitle
                    modelAdTitle = model.getAdTitle();
                    // read model.secondPriceSubtitleText
                    modelSecondPriceSubtitleText = model.getSecondPriceSubtitleText();
                    // read model.firstPriceText
                    modelFirstPriceText = model.getFirstPriceText();
                    // read model.firstPriceVisibility
                    modelFirstPriceVisibility = model.getFirstPriceVisibility();
                    // read model.mainPriceText
                    modelMainPriceText = model.getMainPriceText();
                    // read model.adSiteText
                    modelAdSiteText = model.getAdSiteText();
                    // read model::onAdClicked, reusing the cached listener
                    if (mModelOnAdClickedAndroidViewViewOnClickListener == null) {
                        // Cached across passes; setValue swaps in the current model each time.
                        mModelOnAdClickedAndroidViewViewOnClickListener = new OnAdClickedListener();
                    }
                    // Inside this block model is non-null, so setValue returns the cached listener
                    // itself.
                    modelAdClickListener = mModelOnAdClickedAndroidViewViewOnClickListener.setValue(model);
                    // read model.thumbnailPath
                    modelThumbnailPath = model.getThumbnailPath();
                    // read model.adSubtitle
                    modelAdSubtitle = model.getAdSubtitle();
                }
        }

        // 0x19 is flag 0, 3 or 4: the thumbnail LiveData is reread when it fires or when the model
        // changes.
        if ((dirtyFlags & 0x19L) != 0) {

                if(model!=null) {
                    // read model.thumbnailVisibility
                    modelThumbnailVisibility = model.getThumbnailVisibility();
                }
                // Registering under slot 0 routes later value changes to onFieldChange with
                // localFieldId 0; passing null for a null model drops the previous registration,
                // so an old model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, modelThumbnailVisibility);

                if(modelThumbnailVisibility!=null) {
                    // read model.thumbnailVisibility.getValue()
                    modelThumbnailVisibilityValue = modelThumbnailVisibility.getValue();
                }

            // read model.thumbnailVisibility.getValue() == null
            modelThumbnailVisibilityValueIsNull = (modelThumbnailVisibilityValue) == (null);
            if((dirtyFlags & 0x19L) != 0) {
                if(modelThumbnailVisibilityValueIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x1a is flag 1, 3 or 4.
        if ((dirtyFlags & 0x1aL) != 0) {

                if(model!=null) {
                    // read model.viewDealButtonText
                    modelViewDealButtonText = model.getViewDealButtonText();
                }
                // Slot 1 ties the button text's changes to flag 1 through onFieldChange.
                updateLiveDataRegistration(1, modelViewDealButtonText);

                if (modelViewDealButtonText != null) {
                    // read model.viewDealButtonText.getValue()
                    modelViewDealButtonTextValue = modelViewDealButtonText.getValue();
                }
        }

        // 0x1c is flag 2, 3 or 4; slot 2 below is the ad site block's registration.
        if ((dirtyFlags & 0x1cL) != 0) {

                if(model!=null) {
                    // read model.adSiteBlockVisibility
                    modelAdSiteBlockVisibility = model.getAdSiteBlockVisibility();
                }
                updateLiveDataRegistration(2, modelAdSiteBlockVisibility);

                if(modelAdSiteBlockVisibility!=null) {
                    // read model.adSiteBlockVisibility.getValue()
                    modelAdSiteBlockVisibilityValue = modelAdSiteBlockVisibility.getValue();
                }

            // read model.adSiteBlockVisibility.getValue() == null
            modelAdSiteBlockVisibilityValueIsNull = (modelAdSiteBlockVisibilityValue) == (null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(modelAdSiteBlockVisibilityValueIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
    }
    // Example: a null LiveData or a null value gives View.GONE, while a value of View.INVISIBLE
    // passes through unchanged. The null test comes first, so intValue never unboxes null.
    if ((dirtyFlags & 0x19L) != 0) {
        // a missing value hides the thumbnail
        thumbnailVisibility = ((modelThumbnailVisibilityValueIsNull) ? (android.view.View.GONE) : (modelThumbnailVisibilityValue.intValue()));
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // a missing value hides the ad site block
        adSiteBlockVisibility = ((modelAdSiteBlockVisibilityValueIsNull) ? (android.view.View.GONE) : (modelAdSiteBlockVisibilityValue.intValue()));
    }
        // These writes use the same mask as the block that read the plain getters, so a
        // LiveData-only pass never overwrites them with the null defaults.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.adSite, modelAdSiteText);
            // adSiteUrl shows the same adSiteText as adSite; only its visibility comes from a
            // separate getter.
            TextViewBindingAdapter.setText(this.adSiteUrl, modelAdSiteText);
            this.adSiteUrl.setVisibility(modelAdSiteUrlVisibility);
            // The placeholder value is passed in two argument positions, and the remaining
            // arguments are null.
            ImageBindings.setImageUrl(this.backgroundImage, null, modelBackgroundImagePath, modelBackgroundImagePlaceholder, null, modelBackgroundImagePlaceholder, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.firstPrice, modelFirstPriceText);
            this.firstPriceLayout.setVisibility(modelFirstPriceVisibility);
            TextViewBindingAdapter.setText(this.firstPriceSubtitle, modelFirstPriceSubtitleText);
            TextViewBindingAdapter.setText(this.price, modelMainPriceText);
            this.price.setVisibility(modelMainPriceVisibility);
            TextViewBindingAdapter.setText(this.priceSubtitle, modelMainPriceSubtitleText);
            this.priceSubtitle.setVisibility(modelMainPriceSubtitleVisibility);
            TextViewBindingAdapter.setText(this.secondPrice, modelSecondPriceText);
            this.secondPriceLayout.setVisibility(modelSecondPriceVisibility);
            TextViewBindingAdapter.setText(this.secondPriceSubtitle, modelSecondPriceSubtitleText);
            TextViewBindingAdapter.setText(this.subtitle, modelAdSubtitle);
            // The thumbnail receives its path, Boolean.FALSE and the model's error callback, with
            // the other arguments null.
            ImageBindings.setImageUrl(this.thumbnail, null, modelThumbnailPath, null, Boolean.FALSE, null, null, null, modelThumbnailErrorAction, null, null);
            TextViewBindingAdapter.setText(this.title, modelAdTitle);
            // A null listener, which occurs only for a null model, removes the button's click
            // handler.
            this.viewDealButton.setOnClickListener(modelAdClickListener);
            if (getBuildSdkInt() >= 4) {
                this.thumbnail.setContentDescription(modelThumbnailContentDescription);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Kept outside the 0x18 block so a change in the ad site block LiveData alone updates
            // just this view.
            this.adSiteBlock.setVisibility(adSiteBlockVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When flag 1 alone is set, for example after the model's button text LiveData
            // changes, this is the only view write in the pass.
            TextViewBindingAdapter.setText(this.viewDealButton, modelViewDealButtonTextValue);
        }
    }
    // Listener Stub Implementations
    public static class OnAdClickedListener implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; replaced on each rebind that has a model.
         */
        private com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem value;
        public OnAdClickedListener setValue(com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which then clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this for a null model.
            this.value.onAdClicked(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.thumbnailVisibility
        flag 1 (0x2L): model.viewDealButtonText
        flag 2 (0x4L): model.adSiteBlockVisibility
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.thumbnailVisibility.getValue() == null ? View.GONE : model.thumbnailVisibility.getValue()
        flag 6 (0x40L): model.thumbnailVisibility.getValue() == null ? View.GONE : model.thumbnailVisibility.getValue()
        flag 7 (0x80L): model.adSiteBlockVisibility.getValue() == null ? View.GONE : model.adSiteBlockVisibility.getValue()
        flag 8 (0x100L): model.adSiteBlockVisibility.getValue() == null ? View.GONE : model.adSiteBlockVisibility.getValue()
    flag mapping end*/
}
