/*
 * Binds a HotelBadgeModel onto a badge layout. The constructor maps the layout's seven views,
 * clears their tags and marks the whole binding dirty. setModel stores the model and sets a dirty
 * bit, and executeBindings later copies every model value onto the views in one pass. Dirty state
 * lives in mDirtyFlags and is guarded by synchronizing on this: bit 0x1 means the model changed
 * and bit 0x2 means a full invalidation. Both bits lead to the same single block, so any change
 * rewrites all the views at once.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HotelDealsBadgeBinding extends CashBackBadgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The barrier has an id but no bound expression, so it is registered here to let mapBindings
     * place it in slot 6 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.R.id.barrier, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HotelDealsBadgeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 7 gives array slots 0 to 6, which match the casts in the private constructor
        // below: slot 0 is the root and slots 1 to 6 are the badge views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HotelDealsBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing on the model is observed, which is why
        // onFieldChange has no cases. The view arguments must follow the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared on each bound view so the markers used while mapping do not stay on
        // them.
        this.badgeEndIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.badgeSeparator.setTag(null);
        this.badgeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rectangularBadgeIcon.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass finds all views
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate bit 0x2. Because
                // executeBindings tests the mask 0x3, this still forces a full pass even when no
                // model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted, and it is routed to setModel. Any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.details.hotel.deals.HotelBadgeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.details.hotel.deals.HotelBadgeModel Model) {
        // The model is stored before the dirty bit is set so the later pass reads the new value. A
        // null model is allowed, and it makes every view receive the default values.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified first. The rebind is only scheduled here, not run
        // immediately.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can require a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a change that arrives while the views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelBadgeText = null;
        int modelBadgeEndIconColor = 0;
        int modelRectangularBadgeIconVisibility = 0;
        int modelBadgeSeparatorVisibility = 0;
        int modelBadgeIconVisibility = 0;
        android.graphics.drawable.Drawable modelBackgroundRes = null;
        android.view.View.OnClickListener modelOnBadgeClicked = null;
        com.pelratra.android.elvavo.results.details.hotel.deals.HotelBadgeModel model = mModel;
        int modelBadgeEndIconVisibility = 0;
        java.lang.String modelCashBackProviderLogoUrl = null;
        java.lang.Integer modelBadgeEndIconResId = null;
        int modelBadgeTextVisibility = 0;
        int modelBadgeTextColor = 0;

        // The mask 0x3 covers both the model bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the locals keep their defaults. The text, drawable, listener,
                // URL and end icon are null, the colors are 0, and every visibility is 0, which
                // equals View.VISIBLE.
                if (model != null) {
                    // read model.badgeText
                    modelBadgeText = model.getBadgeText();
                    // read model.badgeEndIconColor
                    modelBadgeEndIconColor = model.getBadgeEndIconColor();
                    // read model.rectangularBadgeIconVisibility
                    modelRectangularBadgeIconVisibility = model.getRectangularBadgeIconVisibility();
                    // read model.badgeSeparatorVisibility
                    modelBadgeSeparatorVisibility = model.getBadgeSeparatorVisibility();
                    // read model.badgeIconVisibility
                    modelBadgeIconVisibility = model.getBadgeIconVisibility();
                    // read model.backgroundRes
                    modelBackgroundRes = model.getBackgroundRes();
                    // read model.onBadgeClicked
                    modelOnBadgeClicked = model.getOnBadgeClicked();
                    // read model.badgeEndIconVisibility
                    modelBadgeEndIconVisibility = model.getBadgeEndIconVisibility();
                    // read model.cashBackProviderLogoUrl
                    modelCashBackProviderLogoUrl = model.getCashBackProviderLogoUrl();
                    // read model.badgeEndIconResId
                    modelBadgeEndIconResId = model.getBadgeEndIconResId();
                    // read model.badgeTextVisibility
                    modelBadgeTextVisibility = model.getBadgeTextVisibility();
                    // read model.badgeTextColor
                    modelBadgeTextColor = model.getBadgeTextColor();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The end icon resource is an Integer and can be null when the model is null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.badgeEndIcon, modelBadgeEndIconResId);
            this.badgeEndIcon.setVisibility(modelBadgeEndIconVisibility);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.badgeEndIcon, modelBadgeEndIconColor);
            this.badgeIcon.setVisibility(modelBadgeIconVisibility);
            // The same logo URL feeds both badgeIcon and rectangularBadgeIcon, further down. Only
            // the model's two visibility values decide which one shows, and the remaining nine
            // image options are passed as null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.badgeIcon, modelCashBackProviderLogoUrl, null, null, null, null, null, null, null, null, null);
            this.badgeSeparator.setVisibility(modelBadgeSeparatorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, modelBadgeText);
            this.badgeText.setVisibility(modelBadgeTextVisibility);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.badgeText, modelBadgeTextColor);
            // The background and the click listener go on the root ConstraintLayout, so the whole
            // badge acts as the click target.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, modelBackgroundRes);
            this.mboundView0.setOnClickListener(modelOnBadgeClicked);
            this.rectangularBadgeIcon.setVisibility(modelRectangularBadgeIconVisibility);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.rectangularBadgeIcon, modelCashBackProviderLogoUrl, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
