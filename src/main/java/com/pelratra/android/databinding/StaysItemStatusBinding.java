/*
 * Binds a StayActionStatus to a status row. The row has an icon and a status label that share the
 * model's status colour, visibility and info click listener, plus an action label with its own
 * text, colour, visibility and listener. Setting the model sets bit 0x1 and invalidateAll sets
 * 0x2; both fall under the single 0x3 mask, so every rebind reads all nine model values and
 * rewrites every bound property. Nothing is observed: the super constructor is given zero local
 * fields and onFieldChange always returns false.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayActionStatus;

public class StaysItemStatusBinding extends StaysResultsListItemStayBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout statusRoot;

    private final ImageView statusIconView;

    private final TextView statusLabel;

    private final TextView actionLabel;

    private long mDirtyFlags = -1;

    @SuppressWarnings("deprecation")
    public StaysItemStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The four tagged views arrive in mapBindings order: root, status icon, status label,
        // action label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StaysItemStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusRoot = (LinearLayout) bindings[0];
        this.statusRoot.setTag(null);
        this.statusIconView = (ImageView) bindings[1];
        this.statusIconView.setTag(null);
        this.statusLabel = (TextView) bindings[2];
        this.statusLabel.setTag(null);
        this.actionLabel = (TextView) bindings[3];
        this.actionLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x2 alone passes the 0x3 mask, so nothing pending is
            // lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the id that setModel reports to notifyPropertyChanged; other ids return false.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.hotel.stays.item.StayActionStatus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable StayActionStatus Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setModel during this pass marks a new rebind instead
            // of being lost.
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.hotel.stays.item.StayActionStatus model = mModel;
        java.lang.CharSequence modelStatusText = null;
        // These defaults are what a null model binds: null texts and listeners, resource id 0,
        // colour 0 and visibility 0, which is View.VISIBLE, so the views stay visible.
        int modelActionVisibility = 0;
        int modelActionColor = 0;
        int modelStatusColor = 0;
        int modelStatusVisibility = 0;
        android.view.View.OnClickListener modelActionClickListener = null;
        android.view.View.OnClickListener InfoClick = null;
        java.lang.CharSequence modelActionText = null;
        int modelStatusIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.statusText
                modelStatusText = model.getStatusText();
                // read model.actionVisibility
                modelActionVisibility = model.getActionVisibility();
                // read model.actionColor
                modelActionColor = model.getActionColor();
                // read model.statusColor
                modelStatusColor = model.getStatusColor();
                // read model.statusVisibility
                modelStatusVisibility = model.getStatusVisibility();
                // read model.actionClickListener
                modelActionClickListener = model.getActionClickListener();
                // read model.InfoClick
                InfoClick = model.getInfoClick();
                // read model.actionText
                modelActionText = model.getActionText();
                // read model.statusIcon
                modelStatusIcon = model.getStatusIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // statusColor tints the icon and also colours the status label, and the same InfoClick
            // listener goes on both, so tapping the icon or the status text does the same thing.
            ImageBindings.setAndroidImageSource(this.statusIconView, modelStatusIcon);
            this.statusIconView.setOnClickListener(InfoClick);
            this.statusIconView.setVisibility(modelStatusVisibility);
            ImageBindings.setImageTint(this.statusIconView, modelStatusColor);
            this.statusLabel.setOnClickListener(InfoClick);
            TextViewBindingAdapter.setText(this.statusLabel, modelStatusText);
            // statusVisibility is applied to both the icon and the status label, so they show or
            // hide together; the action label follows actionVisibility alone.
            this.statusLabel.setVisibility(modelStatusVisibility);
            TextViewStyles.setTextColorId(this.statusLabel, modelStatusColor);
            this.actionLabel.setOnClickListener(modelActionClickListener);
            TextViewBindingAdapter.setText(this.actionLabel, modelActionText);
            this.actionLabel.setVisibility(modelActionVisibility);
            TextViewStyles.setTextColorId(this.actionLabel, modelActionColor);
        }
    }
}
