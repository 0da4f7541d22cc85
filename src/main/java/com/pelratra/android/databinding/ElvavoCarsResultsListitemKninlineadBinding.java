/*
 * Fills the car-results inline ad card from a DraleVikItem. It sets a title, a subtitle, two
 * prices with subtitles and their visibilities, a logo image with a content description, and a
 * click handler on the whole card. mapBindings fills nine slots: the root card in slot 0, eight
 * views passed up to the base class, and the advert label found by id in slot 8. executeBindings
 * reads every value from the item in one pass and reuses a single AdClickListener across rebinds.
 * It writes all views whenever either dirty bit is set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.common.DraleVikItem;

/**
 * Binds an DraleVikItem to the car-results inline ad card. Dirty bit 1 means the model changed and
 * bit 2 means invalidateAll; both take the same full rebind path.
 */
public class ElvavoCarsResultsListitemKninlineadBinding extends CarResultsDraleVikBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The advert text has an id but no binding expressions, so it is found by id and is never
     * written in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind with a non-null item, then reused; later binds only swap the item
     * it points at.
     */
    private AdClickListener adClickListener;
    private long mDirtyFlags = -1L;
    /**
     * The root card is kept only in this class, and it is the view that receives the ad click
     * listener.
     */
    private final CardView rootCardView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.advert, 8);
    }

    public ElvavoCarsResultsListitemKninlineadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ElvavoCarsResultsListitemKninlineadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the item is not observed, so property changes inside it show
        // only after setModel or invalidateAll.
        super(bindingComponent, root, 0,
                (TextView) bindings[8],
                (FitTextView) bindings[5],
                (FitTextView) bindings[4],
                (FitTextView) bindings[7],
                (FitTextView) bindings[6],
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        // mapBindings found these views through their tags; the tags are cleared once the views
        // are captured.
        this.firstPrice.setTag(null);
        this.firstPriceSubtitle.setTag(null);
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.secondPrice.setTag(null);
        this.secondPriceSubtitle.setTag(null);
        this.subtitle.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        String logoUrl;
        boolean secondPriceVisible;
        boolean firstPriceSubtitleVisible;
        boolean firstPriceVisible;
        CharSequence secondPriceSubtitleText;
        boolean secondPriceSubtitleVisible;
        CharSequence firstPriceText;
        AdClickListener adClickListenerSetValue;
        CharSequence subtitleText;
        CharSequence firstPriceSubtitleText;
        String logoDescription;
        CharSequence secondPriceText;
        CharSequence title;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DraleVikItem draleVikItem = this.mModel;
        // pageSize is the dirty bits masked with 3; a zero value leaves every view untouched.
        long pageSize = dirtyFlags & 3L;
        // A null item yields nulls and false. On rebind, the texts are then cleared, the prices
        // hidden and the card's click listener removed.
        if (pageSize == 0 || draleVikItem == null) {
            secondPriceVisible = false;
            firstPriceSubtitleVisible = false;
            firstPriceVisible = false;
            secondPriceSubtitleText = null;
            secondPriceSubtitleVisible = false;
            logoUrl = null;
            adClickListenerSetValue = null;
            subtitleText = null;
            firstPriceSubtitleText = null;
            firstPriceText = null;
            logoDescription = null;
            secondPriceText = null;
            title = null;
        } else {
            secondPriceVisible = draleVikItem.getSecondPriceVisible();
            firstPriceSubtitleVisible = draleVikItem.getFirstPriceSubtitleVisible();
            secondPriceSubtitleText = draleVikItem.getSecondPriceSubtitleText();
            logoUrl = draleVikItem.getLogoUrl();
            firstPriceText = draleVikItem.getFirstPriceText();
            secondPriceSubtitleVisible = draleVikItem.getSecondPriceSubtitleVisible();
            title = draleVikItem.getTitle();
            // The listener object is created once and pointed at the current item, so a rebind
            // does not allocate a new one.
            AdClickListener adClickListenerValue = this.adClickListener;
            if (adClickListenerValue == null) {
                adClickListenerValue = new AdClickListener();
                this.adClickListener = adClickListenerValue;
            }
            // setValue returns the listener itself for a non-null item, so in this branch the
            // result is always the reused listener.
            adClickListenerSetValue = adClickListenerValue.setValue(draleVikItem);
            subtitleText = draleVikItem.getSubtitle();
            firstPriceSubtitleText = draleVikItem.getFirstPriceSubtitleText();
            secondPriceText = draleVikItem.getSecondPriceText();
            firstPriceVisible = draleVikItem.getFirstPriceVisible();
            logoDescription = draleVikItem.getLogoDescription();
        }
        if (pageSize != 0) {
            TextViewBindingAdapter.setText(this.firstPrice, firstPriceText);
            ViewBindingAdapters.setViewVisible(this.firstPrice, firstPriceVisible);
            TextViewBindingAdapter.setText(this.firstPriceSubtitle, firstPriceSubtitleText);
            ViewBindingAdapters.setViewVisible(this.firstPriceSubtitle, firstPriceSubtitleVisible);
            // A null listener here removes the card's click handling.
            this.rootCardView.setOnClickListener(adClickListenerSetValue);
            TextViewBindingAdapter.setText(this.secondPrice, secondPriceText);
            ViewBindingAdapters.setViewVisible(this.secondPrice, secondPriceVisible);
            TextViewBindingAdapter.setText(this.secondPriceSubtitle, secondPriceSubtitleText);
            ViewBindingAdapters.setViewVisible(this.secondPriceSubtitle, secondPriceSubtitleVisible);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            // Only the logo URL is supplied; the nine remaining adapter arguments are passed as
            // null.
            ImageBindings.setImageUrl(this.thumbnail, logoUrl, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.title, title);
            // The content description is set only when the build SDK level reported by the binding
            // is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.thumbnail.setContentDescription(logoDescription);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setModel(DraleVikItem model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 29 is accepted; any other id returns false.
        if (29 != variableId) {
            variableSet = false;
        } else {
            setModel((DraleVikItem) variable);
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Click listener that forwards clicks on the card to the bound item's onAdClickedListener.
     */
    public static class AdClickListener implements View.OnClickListener {
        private DraleVikItem value;

        @Override
        public void onClick(View view) {
            this.value.getOnAdClickedListener().invoke(view);
        }

        public AdClickListener setValue(DraleVikItem value) {
            this.value = value;
            // Returning null for a null item lets the caller clear the card's click listener
            // instead of keeping one with no item behind it.
            return value == null ? null : this;
        }
    }
}
