/*
 * Fills a card row from a payment method item and routes row clicks to that item through a reused
 * listener object. The constructor finds views by layout tag, except the arrow image, which it
 * finds through its view id, and then invalidateAll marks everything dirty. No observable slots
 * are declared and onFieldChange always returns false, so changes inside the item never redraw the
 * row. The views change only when setViewModel or invalidateAll requests a rebind. When any flag
 * is set, executeBindings reads every item property at once and writes all five view properties.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

/**
 * Binds a com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel to a card row: brand logo, number, name on card, primary tag, and a
 * click handler on the whole layout.
 */
public class CardItemBinding extends CardItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the arrow's view id to slot 5, so mapBindings locates that view by id rather than
        // by tag.
        sViewsWithIds.put(AppResources.ViewIds.arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @Nullable
    private CardItemBinding.CardClickListener mViewModelClickListener;

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. bindings[5], the arrow, goes to the base class as the first
        // ImageView and is not untagged below, since it was found by id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCardLogo.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvNameOnCard.setTag(null);
        this.tvPrimaryTag.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 58, and other ids return false. An object of another type fails the
        // cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel ViewModel) {
        // The item is stored as a plain reference with no observable registration, so changes
        // inside it stay unseen until this setter or invalidateAll runs again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPrimaryBadgeVisible = false;
        String viewModelCardNumber = null;
        String viewModelNameOnCard = null;
        CardItemBinding.CardClickListener viewModelViewModelClickListener = null;
        com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel viewModel = mViewModel;
        int viewModelBrandDrawableId = 0;

        // Bits 0x1 and 0x2 both fall in the 0x3 mask, so a new item and a full invalidate take the
        // same path. With a null item every value falls back to null, 0 or false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.nameOnCard
            viewModelNameOnCard = (viewModel != null) ? viewModel.getNameOnCard() : null;


            // The listener is created once per binding and repointed at each new item, so
            // rebinding a recycled row allocates nothing. With a null item the local stays null.
            if (viewModel != null) {
                // reuse the cached listener that forwards clicks to viewModel.onClick
                viewModelViewModelClickListener = (((mViewModelClickListener == null) && (mViewModelClickListener == null)) ? (mViewModelClickListener = new CardItemBinding.CardClickListener()) : mViewModelClickListener).setValue(viewModel);
            }
            // read viewModel.brandDrawableId
            viewModelBrandDrawableId = (viewModel != null) ? viewModel.getBrandDrawableId() : 0;
            // read viewModel.primaryBadgeVisible
            viewModelPrimaryBadgeVisible = (viewModel != null) ? viewModel.getPrimaryBadgeVisible() : false;
            // read viewModel.cardNumber
            viewModelCardNumber = (viewModel != null) ? viewModel.getCardNumber() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.ivCardLogo, viewModelBrandDrawableId);
            // A null listener here removes the previous click handler, so a row without an item
            // does not forward clicks to a stale one.
            this.cardLayout.setOnClickListener(viewModelViewModelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, viewModelCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameOnCard, viewModelNameOnCard);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvPrimaryTag, viewModelPrimaryBadgeVisible);
        }
    }
    // Listener Stub Implementations
    public static class CardClickListener implements android.view.View.OnClickListener{
        private com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel value;
        public CardClickListener setValue(com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all rather
            // than one that forwards to nothing.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the item last passed to setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
