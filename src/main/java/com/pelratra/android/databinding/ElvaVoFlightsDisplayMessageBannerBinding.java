/*
 * Binds a message-banner view model to a small layout of a container, an icon, and three text
 * views for header, message, and link. Each text view gets its text and visibility from the view
 * model, the link view also gets its click listener, and the container and icon get visibility
 * only. All six views are owned by this class rather than the superclass. State flows the same way
 * as in the other data bindings: setViewModel or invalidateAll set a bit in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears the bits, reads every getter, and writes
 * every view.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.elvavo.results.details.flight.FlightDisplayMessageBanner;

public class ElvaVoFlightsDisplayMessageBannerBinding extends FlightMessageBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id, so all six slots are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final MaterialTextView mboundView3;
    @NonNull
    private final MaterialTextView mboundView4;
    @NonNull
    private final MaterialTextView mboundView5;
    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidate. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ElvaVoFlightsDisplayMessageBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root frame, the banner container, the icon, and the header, message, and
        // link text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ElvaVoFlightsDisplayMessageBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // No views are passed up, because every view this binding writes is kept in the fields
        // below.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding after the child tags are cleared, then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending 0x1 bit, but 0x2 alone passes the 0x3 mask and rewrites
            // every view anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted, and any other returns false. A value that is not a
        // FlightDisplayMessageBanner fails the cast with ClassCastException.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.flight.FlightDisplayMessageBanner) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlightDisplayMessageBanner ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under the same id setVariable accepts. The views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No local field ids are handled, so every field-change callback reports no change.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setViewModel that arrives during
        // binding set a new bit and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        com.pelratra.android.elvavo.results.details.flight.FlightDisplayMessageBanner currentViewModel = mViewModel;
        // field currentViewModel.linkText
        java.lang.String currentViewModelLinkText = null;
        // field currentViewModel.bannerVisibility
        int currentViewModelBannerVisibility = 0;
        // field currentViewModel.messageText
        java.lang.String currentViewModelMessageText = null;
        // field currentViewModel.headerText
        java.lang.String currentViewModelHeaderText = null;
        // field currentViewModel.iconVisibility
        int currentViewModelIconVisibility = 0;
        // field currentViewModel.linkVisibility
        int currentViewModelLinkVisibility = 0;
        // field currentViewModel.linkClickListener
        android.view.View.OnClickListener currentViewModelLinkClickListener = null;
        // field currentViewModel.messageVisibility
        int currentViewModelMessageVisibility = 0;
        // field currentViewModel.headerVisibility
        int currentViewModelHeaderVisibility = 0;

        // Either flag bit triggers the full read. For example, after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every visibility stays 0, which is View.VISIBLE, so all
                // views are shown with null text and the link gets a null listener.
                if (currentViewModel != null) {
                    // read currentViewModel.linkText
                    currentViewModelLinkText = currentViewModel.getLinkText();
                    // read currentViewModel.bannerVisibility
                    currentViewModelBannerVisibility = currentViewModel.getBannerVisibility();
                    // read currentViewModel.messageText
                    currentViewModelMessageText = currentViewModel.getMessageText();
                    // read currentViewModel.headerText
                    currentViewModelHeaderText = currentViewModel.getHeaderText();
                    // read currentViewModel.iconVisibility
                    currentViewModelIconVisibility = currentViewModel.getIconVisibility();
                    // read currentViewModel.linkVisibility
                    currentViewModelLinkVisibility = currentViewModel.getLinkVisibility();
                    // read currentViewModel.linkClickListener
                    currentViewModelLinkClickListener = currentViewModel.getLinkClickListener();
                    // read currentViewModel.messageVisibility
                    currentViewModelMessageVisibility = currentViewModel.getMessageVisibility();
                    // read currentViewModel.headerVisibility
                    currentViewModelHeaderVisibility = currentViewModel.getHeaderVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The banner container's visibility is set on its own, so hiding it hides the icon and
            // texts regardless of their own visibility values.
            this.mboundView1.setVisibility(currentViewModelBannerVisibility);
            this.mboundView2.setVisibility(currentViewModelIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, currentViewModelHeaderText);
            this.mboundView3.setVisibility(currentViewModelHeaderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, currentViewModelMessageText);
            this.mboundView4.setVisibility(currentViewModelMessageVisibility);
            // The link view receives its listener, text, and visibility together, so a new view
            // model replaces all three at once.
            this.mboundView5.setOnClickListener(currentViewModelLinkClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, currentViewModelLinkText);
            this.mboundView5.setVisibility(currentViewModelLinkVisibility);
        }
    }
}
