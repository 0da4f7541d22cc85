/*
 * Binds a layout with no views that have ids and no variables, so rebinding never has anything to
 * apply. Every id passed to setVariable is rejected, hasPendingBindings always answers false and
 * executeBindings is empty, so invalidateAll just requests a pass that changes nothing.
 */
package com.pelratra.android.talralio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of baggage_info_list_header_not_allowed, which the module's mapper names: the layout has no views with ids and binds no variables.
 */
public class BaggageInfoListHeaderNotAllowedBinding extends ViewDataBinding {

    public BaggageInfoListHeaderNotAllowedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, so onFieldChange has no field to report.
        super(bindingComponent, root, 0);
        root.setTag(null);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
