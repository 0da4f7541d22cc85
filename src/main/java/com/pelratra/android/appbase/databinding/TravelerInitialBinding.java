package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.BR;
import com.pelratra.android.appbase.R;
import com.pelratra.android.appbase.profile.travelers.ui.TravelersPwCTravelerItem;

/**
 * Binds a TravelersPwCTravelerItem to an initial badge, a name and an email. A click anywhere on
 * the root layout calls the item's onClicked.
 */
public class TravelerInitialBinding extends TravelersPwcItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The arrow view has no binding expression. It still takes slot 5, so it reaches the
        // parent class by its id.
        sViewsWithIds.put(R.id.arrow, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private TravelerInitialBinding.ModelClickListener modelOnClickListener;

    /**
     * Bit 0x1 means the model was set and bit 0x2 means a full invalidate. Starting at -1 marks
     * everything pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    // Forwards root clicks to the bound item's onClicked
    public static class ModelClickListener implements android.view.View.OnClickListener{
        /**
         * One listener instance is reused across rebinds, and only its target item is replaced.
         */
        private TravelersPwCTravelerItem value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClicked(arg0);
        }

        public ModelClickListener setValue(TravelersPwCTravelerItem value) {
            this.value = value;
            // Returns null for a null item, so the view never holds a listener whose onClick would
            // dereference null.
            return this.value == null ? null : this;
        }
    }

    public TravelerInitialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five bound views plus the id-only arrow at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TravelerInitialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.email.setTag(null);
        this.initial.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.traveler.setTag(null);
        this.travelerInitialBackground.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pelratra.android.appbase.profile.travelers.ui.TravelersPwCTravelerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.appbase.profile.travelers.ui.TravelersPwCTravelerItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        java.lang.CharSequence modelInitial = null;
        boolean modelInitialVisible = false;
        TravelerInitialBinding.ModelClickListener modelOnClickListenerAndroidViewViewOnClickListenerNull = null;
        java.lang.CharSequence modelTraveler = null;
        com.pelratra.android.appbase.profile.travelers.ui.TravelersPwCTravelerItem model = mModel;
        // With a null model all texts stay null, the visibility flag stays false and the click
        // listener stays null.
        java.lang.CharSequence modelEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.initial
                modelInitial = model.getInitial();
            }
            if (model != null) {
                // read (model::onClicked)
                modelOnClickListenerAndroidViewViewOnClickListenerNull = (((modelOnClickListener == null) ? (modelOnClickListener = new TravelerInitialBinding.ModelClickListener()) : modelOnClickListener).setValue(model));
                // read model.initialVisible
                modelInitialVisible = model.isInitialVisible();
                // read model.traveler
                modelTraveler = model.getTraveler();
                // read model.email
                modelEmail = model.getEmail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            bindingadapters.TextBindingAdapters.setText(this.email, modelEmail);
            bindingadapters.TextBindingAdapters.setText(this.initial, modelInitial);
            // initialVisible drives both the initial text and its background, so the two always
            // show or hide together.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.initial, modelInitialVisible);
            // A null model installs a null listener, which removes the previous item's click
            // handler.
            this.rootLayout.setOnClickListener(modelOnClickListenerAndroidViewViewOnClickListenerNull);
            bindingadapters.TextBindingAdapters.setText(this.traveler, modelTraveler);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.travelerInitialBackground, modelInitialVisible);
        }
    }
}
