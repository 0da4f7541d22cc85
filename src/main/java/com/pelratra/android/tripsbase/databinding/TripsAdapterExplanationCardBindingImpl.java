/*
 * Concrete binding for the explanation card. The constructor resolves the layout's views into six
 * fixed slots, and each later change sets a bit in mDirtyFlags before a rebind is requested.
 * executeBindings takes and clears those bits under the object's lock, reads the card once and
 * pushes its title, explanation, icon id and hide flag into the views.
 */
package com.pelratra.android.tripsbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.tripsbase.BindingVariables;
import com.pelratra.android.tripsbase.R;

/**
 * Trips list item.
 */
public class TripsAdapterExplanationCardBindingImpl extends TripsAdapterExplanationCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is listed here; it is placed in slot 5 by its id.
        sViewsWithIds.put(R.id.horizonGuideline, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TripsAdapterExplanationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 horizonLayout, 2 cardImage, 3 cardTitle, 4
        // cardExplanationText, 5 guideline, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TripsAdapterExplanationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.cardExplanationText.setTag(null);
        this.cardImage.setTag(null);
        this.cardTitle.setTag(null);
        this.horizonLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even when no card has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all flag; assigning it replaces any pending card bit,
                // which still rebinds because executeBindings tests both bits with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only card (id 7) is accepted; any other id returns false and changes nothing.
        if (BindingVariables.card == variableId) {
            setCard((com.pelratra.android.trips.models.summaries.ExplanationCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.pelratra.android.trips.models.summaries.ExplanationCard Card) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new card.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.card);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field change notifications
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a setCard arriving during
            // binding sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.trips.models.summaries.ExplanationCard Card = mCard;
        boolean booleanShouldHideHorizonBackgroundCard = false;
        java.lang.String stringCardCardTitle = null;
        int intCardCardIconId = 0;
        java.lang.CharSequence CardCardExplanation = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card the defaults stay: both texts null, icon id 0, hide flag false.
                if (Card != null) {
                    // read card.shouldHideHorizonBackground
                    booleanShouldHideHorizonBackgroundCard = Card.shouldHideHorizonBackground();
                    // read card.cardTitle
                    stringCardCardTitle = Card.getCardTitle();
                    // read card.cardIconId
                    intCardCardIconId = Card.getCardIconId();
                    // read card.cardExplanation
                    CardCardExplanation = Card.getCardExplanation();
                }
        }
        // Example: after setCard the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four views
        // are updated; flags of 0 skip every setter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardExplanationText, CardCardExplanation);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.cardImage, intCardCardIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, stringCardCardTitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewGone(this.horizonLayout, booleanShouldHideHorizonBackgroundCard);
        }
    }
    /**
     * Starts with every bit set, so the object reports pending bindings until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
