/*
 * setViewModel stores the model, sets its dirty bit and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, and if either bit is set it copies all eight badge
 * values onto both text views in one pass. The flags start at -1, so bindings are pending from
 * construction, and invalidateAll then narrows them to the full-invalidate bit. With no model,
 * both badges get null text and zero resource ids and are hidden.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.BR;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.lorrazo.viewmodels.CarouselUnitItemViewModel;

/**
 * The front_door_carousel_badge_stack_view layout's binding (the badge stack unit_carousel_item
 * includes): its two text views show the item's first and second badge (text, background, text
 * colour, shown when the badges are not on the image's corners), as the carousel item's binding
 * shows its corner badges. Bit 0x1 means the view model changed, 0x2 a full invalidate.
 */
public class FrontDoorCarouselBadgeStackViewBinding extends BadgeStackBinding {

    /**
     * Written outside the lock and read once per executeBindings pass.
     */
    @Nullable
    private CarouselUnitItemViewModel mViewModel;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * -1 sets every bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;

    public FrontDoorCarouselBadgeStackViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, and 1 and 2 are the two badge text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * Zero local fields are passed, so no observable is watched and only setViewModel or
     * invalidateAll trigger rebinds.
     */
    private FrontDoorCarouselBadgeStackViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no view model is ever set, leaving both badges hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, so the caller knows this binding does not hold
        // it.
        if (BR.viewModel == variableId) {
            setViewModel((CarouselUnitItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CarouselUnitItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and zeroed together under the lock, so a bit set during this pass
        // schedules a new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarouselUnitItemViewModel viewModel = mViewModel;
        String badge1Text = null;
        String badge2Text = null;
        boolean badge1Visible = false;
        boolean badge2Visible = false;
        Integer badge1BgResId = null;
        Integer badge2BgResId = null;
        Integer badge1TextColorId = null;
        Integer badge2TextColorId = null;
        // 0x3 covers both bits. For example, setViewModel right after construction leaves 0x2 |
        // 0x1 = 0x3, and both views rebind once.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                badge1Text = viewModel.getBadge1Text();
                badge2Text = viewModel.getBadge2Text();
                badge1Visible = viewModel.getBadge1Visible();
                badge2Visible = viewModel.getBadge2Visible();
                badge1BgResId = viewModel.getBadge1BgResId();
                badge2BgResId = viewModel.getBadge2BgResId();
                badge1TextColorId = viewModel.getBadge1TextColorId();
                badge2TextColorId = viewModel.getBadge2TextColorId();
            }
            TextViewBindingAdapter.setText(this.mboundView1, badge1Text);
            // safeUnbox turns a null Integer, as left by a null model, into 0 instead of throwing.
            ViewBindingAdapters.setBackgroundResource(this.mboundView1, safeUnbox(badge1BgResId));
            TextViewStyles.setTextColorId(this.mboundView1, safeUnbox(badge1TextColorId));
            // Each view's visibility comes from its own badge flag, so the two badges can show
            // independently.
            ViewBindingAdapters.setViewVisible(this.mboundView1, badge1Visible);
            TextViewBindingAdapter.setText(this.mboundView2, badge2Text);
            ViewBindingAdapters.setBackgroundResource(this.mboundView2, safeUnbox(badge2BgResId));
            TextViewStyles.setTextColorId(this.mboundView2, safeUnbox(badge2TextColorId));
            ViewBindingAdapters.setViewVisible(this.mboundView2, badge2Visible);
        }
    }
}
