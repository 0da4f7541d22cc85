/*
 * Binds a StayBadgeView model and a top-padding value onto a hotel result badge layout of twelve
 * views, on top of the androidx data binding base class. Each setter stores its value, sets a
 * dirty bit and requests a rebind; executeBindings later takes and clears those bits under the
 * lock and writes only the affected views. The model bit, or the full-refresh bit set by
 * invalidateAll, drives every text, colour, image, visibility and click-listener update, while the
 * padding bit, or the full-refresh bit, drives only the container's top padding. Two reusable
 * listener holders forward clicks on the container and the info view to whichever model was bound
 * last.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.hotel.stays.StayBadgeView;

public class ElvaVoResultHotelResultBadgeRegularBinding extends HotelResultBadgeRegularBinding {

    /**
     * With no included layouts, mapBindings only resolves views found by their binding tags or by
     * the ids listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views that have ids but no bound values (logoSpace and barrier) are mapped to
        // slots 10 and 11 of the bindings array, so the constructor can pass them to the
        // superclass although executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoSpace, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }
    /**
     * Each holder is created on the first bind with a non-null model and reused afterwards; later
     * binds only change the model it forwards clicks to.
     */
    private BadgeContainerClickListener mModelOnBadgeContainerClickedAndroidViewViewOnClickListener;
    private BadgeInfoClickListener mModelOnBadgeInfoButtonClickedAndroidViewViewOnClickListener;

    public ElvaVoResultHotelResultBadgeRegularBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array that mapBindings fills: slots 0 to 9 for the tagged
        // views and slots 10 and 11 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ElvaVoResultHotelResultBadgeRegularBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots this binding listens to, so neither variable
        // reports later property changes, which is why onFieldChange always returns false. The
        // order of the casts fixes which array slot becomes which superclass view field, so it
        // must follow any change to the layout's tags or ids.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[5]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[10]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags the layout used to mark bound views once mapBindings has found them.
        this.badgeContainer.setTag(null);
        this.badgeDiscount.setTag(null);
        this.badgeEndIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.badgeInfo.setTag(null);
        this.badgeInfoText.setTag(null);
        this.badgeSeparator.setTag(null);
        this.badgeText.setTag(null);
        this.barrierSpace.setTag(null);
        this.rectangularBadgeIcon.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view gets a value even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both update blocks in executeBindings test for
                // it (masks 0x5 and 0x6), so every view is rewritten. Assigning instead of OR-ing
                // drops any other pending bits, which the full refresh already covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings runs, because
            // mDirtyFlags starts with all bits set and invalidateAll then leaves 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29 and 4 are the ids of the model and padding variables in the binding's id table. Any
        // other id changes nothing and returns false, and a value of the wrong type for either id
        // throws ClassCastException at the cast.
        if (29 == variableId) {
            setModel((StayBadgeView) variable);
        }
        else if (4 == variableId) {
            setBadgeContainerPaddingTop((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(StayBadgeView Model) {
        // The field is written before the bit is set, and executeBindings reads mModel only when
        // it runs, so several calls before one frame end in a single bind of the last value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setBadgeContainerPaddingTop(Integer BadgeContainerPaddingTop) {
        this.mBadgeContainerPaddingTop = BadgeContainerPaddingTop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is registered for observation, so no field-change notification can reach
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use, so a setter running
        // during this bind sets its bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBadgeColor = 0;
        // If the model is null, the defaults below are written as they are: null texts and URL, 0
        // for colours and resource ids, false for every visibility and null listeners, which also
        // clears both click handlers.
        java.lang.Integer badgeContainerPaddingTopBadgeContainerPaddingTop = mBadgeContainerPaddingTop;
        java.lang.String modelBadgeIconUrl = null;
        boolean modelBadgeContainerVisible = false;
        int modelBadgeContainerBackgroundResId = 0;
        java.lang.CharSequence modelBadgeText = null;
        boolean modelBadgeSeparatorVisible = false;
        int modelBadgeInfoBackgroundResId = 0;
        int modelBadgeDiscountTextColor = 0;
        java.lang.CharSequence modelBadgeDiscountText = null;
        java.lang.CharSequence modelBadgeInfoText = null;
        int modelBadgeIconResId = 0;
        com.pelratra.android.elvavo.results.list.hotel.stays.StayBadgeView model = mModel;
        int modelBadgeDiscountBackgroundResId = 0;
        boolean modelBadgeInfoVisible = false;
        boolean modelBadgeTextVisible = false;
        boolean modelRectangularBadgeIconVisible = false;
        int modelBadgeEndIconResId = 0;
        BadgeContainerClickListener modelOnBadgeContainerClickedAndroidViewViewOnClickListener = null;
        boolean modelBadgeIconVisible = false;
        boolean modelBadgeDiscountVisible = false;
        BadgeInfoClickListener modelOnBadgeInfoButtonClickedAndroidViewViewOnClickListener = null;
        boolean modelBadgeInfoTextVisible = false;
        boolean modelBadgeEndIconVisible = false;
        int badgeTextColor = 0;

        // Mask 0x5 is the model bit 0x1 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.badgeColor
                    modelBadgeColor = model.getBadgeColor();
                    // read model.badgeIconUrl
                    modelBadgeIconUrl = model.getBadgeIconUrl();
                    // read model.badgeContainerVisible
                    modelBadgeContainerVisible = model.getBadgeContainerVisible();
                    // read model.badgeText
                    modelBadgeText = model.getBadgeText();
                    // read model.badgeSeparatorVisible
                    modelBadgeSeparatorVisible = model.getBadgeSeparatorVisible();
                    // read model.badgeInfoBackgroundResId
                    modelBadgeInfoBackgroundResId = model.getBadgeInfoBackgroundResId();
                    // read model.badgeIconResId
                    modelBadgeIconResId = model.getBadgeIconResId();
                    // read model.badgeInfoVisible
                    modelBadgeInfoVisible = model.getBadgeInfoVisible();
                    // read model::onBadgeInfoButtonClicked
                    modelOnBadgeInfoButtonClickedAndroidViewViewOnClickListener = (((mModelOnBadgeInfoButtonClickedAndroidViewViewOnClickListener == null) ? (mModelOnBadgeInfoButtonClickedAndroidViewViewOnClickListener = new BadgeInfoClickListener()) : mModelOnBadgeInfoButtonClickedAndroidViewViewOnClickListener).setValue(model));
                    // read model.badgeInfoTextVisible
                    modelBadgeInfoTextVisible = model.getBadgeInfoTextVisible();
                    // read model.badgeDiscountTextColor
                    modelBadgeDiscountTextColor = model.getBadgeDiscountTextColor();
                    // read model.badgeIconVisible
                    modelBadgeIconVisible = model.getBadgeIconVisible();
                    // read model.badgeDiscountBackgroundResId
                    modelBadgeDiscountBackgroundResId = model.getBadgeDiscountBackgroundResId();
                    // read model.badgeInfoText
                    modelBadgeInfoText = model.getBadgeInfoText();
                    // read model.badgeContainerBackgroundResId
                    modelBadgeContainerBackgroundResId = model.getBadgeContainerBackgroundResId();
                    // read model.badgeEndIconResId
                    modelBadgeEndIconResId = model.getBadgeEndIconResId();
                    // read model.badgeDiscountVisible
                    modelBadgeDiscountVisible = model.getBadgeDiscountVisible();
                    // read model.badgeTextColor
                    badgeTextColor = model.getBadgeTextColor();
                    // read model::onBadgeContainerClicked
                    modelOnBadgeContainerClickedAndroidViewViewOnClickListener = (((mModelOnBadgeContainerClickedAndroidViewViewOnClickListener == null) ? (mModelOnBadgeContainerClickedAndroidViewViewOnClickListener = new BadgeContainerClickListener()) : mModelOnBadgeContainerClickedAndroidViewViewOnClickListener).setValue(model));
                    // read model.badgeEndIconVisible
                    modelBadgeEndIconVisible = model.getBadgeEndIconVisible();
                    // read model.rectangularBadgeIconVisible
                    modelRectangularBadgeIconVisible = model.getRectangularBadgeIconVisible();
                    // read model.badgeDiscountText
                    modelBadgeDiscountText = model.getBadgeDiscountText();
                    // read model.badgeTextVisible
                    modelBadgeTextVisible = model.getBadgeTextVisible();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if(modelBadgeIconVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // The spacer is visible when either icon is: badgeIconVisible false with
        // rectangularBadgeIconVisible true gives true, and only both false hides it.
        boolean boolModelBadgeIconVisibleModelRectangularBadgeIconVisible = false;
        if ((dirtyFlags & 0x5L) != 0) {

                    // read modelBadgeIconVisible ? true : modelRectangularBadgeIconVisible
                    boolModelBadgeIconVisibleModelRectangularBadgeIconVisible = (modelBadgeIconVisible) ? (true) : (modelRectangularBadgeIconVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener is null when the model is null, because setValue returns null for a
            // null model.
            this.badgeContainer.setOnClickListener(modelOnBadgeContainerClickedAndroidViewViewOnClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.badgeContainer, modelBadgeContainerBackgroundResId);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.badgeContainer, modelBadgeContainerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeDiscount, modelBadgeDiscountText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.badgeDiscount, modelBadgeDiscountBackgroundResId);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.badgeDiscount, modelBadgeDiscountTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.badgeDiscount, modelBadgeDiscountVisible);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.badgeEndIcon, modelBadgeEndIconResId);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.badgeEndIcon, modelBadgeEndIconVisible);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.badgeIcon, modelBadgeColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.badgeIcon, modelBadgeIconVisible);
            // The URL and the icon resource id are passed in the same way to both badgeIcon and
            // rectangularBadgeIcon, so their two visibility flags are the only difference in how
            // they show.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.badgeIcon, modelBadgeIconUrl, null, null, null, modelBadgeIconResId, null, null, null, null, null);
            this.badgeInfo.setOnClickListener(modelOnBadgeInfoButtonClickedAndroidViewViewOnClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.badgeInfo, modelBadgeInfoBackgroundResId);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.badgeInfo, modelBadgeInfoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeInfoText, modelBadgeInfoText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.badgeInfoText, modelBadgeInfoTextVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.badgeSeparator, modelBadgeSeparatorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, modelBadgeText);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.badgeText, badgeTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.badgeText, modelBadgeTextVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.barrierSpace, boolModelBadgeIconVisibleModelRectangularBadgeIconVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.rectangularBadgeIcon, modelRectangularBadgeIconVisible);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.rectangularBadgeIcon, modelBadgeIconUrl, null, null, null, modelBadgeIconResId, null, null, null, null, null);
        }
        // Mask 0x6 is the padding bit 0x2 plus the full-refresh bit 0x4, so a model change alone
        // leaves the padding untouched and a padding change alone skips every model-driven view.
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the top value is supplied and every other side is passed as null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setPadding(this.badgeContainer, null, badgeContainerPaddingTopBadgeContainerPaddingTop, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class BadgeContainerClickListener implements android.view.View.OnClickListener{
        private StayBadgeView value;
        /**
         * Returns null for a null model, so the caller installs no listener; otherwise it returns
         * this same holder, so one instance serves every rebind.
         */
        public BadgeContainerClickListener setValue(StayBadgeView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read when the click happens, so the click goes to the model of the most
            // recent bind.
            this.value.onBadgeContainerClicked(arg0); 
        }
    }
    public static class BadgeInfoClickListener implements android.view.View.OnClickListener{
        private StayBadgeView value;
        /**
         * Works like BadgeContainerClickListener.setValue: null for a null model, otherwise this
         * reused holder.
         */
        public BadgeInfoClickListener setValue(StayBadgeView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBadgeInfoButtonClicked(arg0); 
        }
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
