/*
 * Pushes the hotel deals view model's values onto the prepaid room details views. setViewModel
 * stores and observes the model and marks the binding dirty. executeBindings later copies the
 * model's text, visibility flags, click listener, logo URL and adapter items onto the views. The
 * setter, the change callback, invalidateAll and executeBindings share one bit mask, mDirtyFlags,
 * under the object lock, and views are only written while that mask is non-zero.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelDealsViewModel;

import java.util.List;

public class LayoutRoomDetailsPwcBinding extends RoomDetailsPwcBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits; every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public LayoutRoomDetailsPwcBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots, indices 0 to 5, with the views found under root; index 0 is
        // the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutRoomDetailsPwcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot that setViewModel fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1, (FitTextView) bindings[4], (RecyclerView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the tag on each view that mapBindings used to find it.
        this.talvavik.setTag((Object) null);
        this.talvavikRecycler.setTag((Object) null);
        this.infoIcon.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.name.setTag((Object) null);
        this.prepaidProviderLogo.setTag((Object) null);
        this.setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every view even before a view model is
        // set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit alone already makes
            // executeBindings rewrite every view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        boolean result;
        // Only this variable id is handled; any other id returns false so the caller knows the
        // value was not applied.
        if (58 == variableId) {
            this.setViewModel((HotelDealsViewModel) value);
            result = handled;
        } else {
            result = false;
        }

        return result;
    }

    public void setViewModel(HotelDealsViewModel viewModel) {
        // Puts the new model in slot 0 in place of any earlier one, so property changes on the new
        // model reach onFieldChange.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((HotelDealsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(HotelDealsViewModel viewModel, int fieldId) {
        // Only field id 0 sets the model bit; a change reported with any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change that arrives while views
            // are being written sets a fresh bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HotelDealsViewModel viewModel = this.mViewModel;
        String providerName = null;
        boolean nameVisible = false;
        boolean infoButtonVisible = false;
        List<AdapterItem> prepaidTalvavik = null;
        CharSequence name = null;
        boolean prepaidTalvavikVisible = false;
        // bit 0: view model changed, bit 1: full rebind requested
        dirtyFlags &= 3L;
        View.OnClickListener infoClickListener = null;
        CharSequence talvavik = null;
        boolean pwcDetailsLogoVisible = false;
        String logoUrl = null;
        boolean talvavikVisible = false;
        // With a null view model the locals keep their defaults. A dirty pass then sets null
        // texts, passes false to every visibility adapter, and passes null for the listener, the
        // items and the logo URL.
        if (dirtyFlags != 0L && viewModel != null) {
            prepaidTalvavik = viewModel.getPrepaidTalvavik();
            infoButtonVisible = viewModel.isInfoButtonVisible();
            prepaidTalvavikVisible = viewModel.getPrepaidTalvavikVisible();
            providerName = viewModel.getProviderName();
            pwcDetailsLogoVisible = viewModel.getPwcDetailsLogoVisible();
            infoClickListener = viewModel.getInfoClickListener();
            logoUrl = viewModel.getLogoUrl();
            name = viewModel.getName();
            talvavikVisible = viewModel.getTalvavikVisible();
            nameVisible = viewModel.isNameVisible();
            talvavik = viewModel.getTalvavik();
        }

        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.talvavik, talvavik);
            ViewBindingAdapters.setViewVisible(this.talvavik, talvavikVisible);
            ViewBindingAdapters.setViewVisible(this.talvavikRecycler, prepaidTalvavikVisible);
            RecyclerViewBindings.bindAdapterItems(
                this.talvavikRecycler,
                prepaidTalvavik,
                null,
                null,
                null
            );
            // The same info listener goes on both the icon and the name text.
            this.infoIcon.setOnClickListener(infoClickListener);
            ViewBindingAdapters.setViewVisible(this.infoIcon, infoButtonVisible);
            this.name.setOnClickListener(infoClickListener);
            TextViewBindingAdapter.setText(this.name, name);
            ViewBindingAdapters.setViewVisible(this.name, nameVisible);
            ImageBindings.setImageFromUrl(this.prepaidProviderLogo, logoUrl);
            ViewBindingAdapters.setViewVisible(this.prepaidProviderLogo, pwcDetailsLogoVisible);
            // The content description is set only when this build SDK level check passes.
            if (getBuildSdkInt() >= 4) {
                this.prepaidProviderLogo.setContentDescription(providerName);
            }
        }

    }
}
