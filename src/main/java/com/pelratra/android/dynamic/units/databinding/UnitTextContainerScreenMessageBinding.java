package com.pelratra.android.dynamic.units.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The unit_text_container_screen_message layout's binding: the same views, ids and view model as
 * unit_text_container.
 */
public class UnitTextContainerScreenMessageBinding extends UnitTextContainerBinding2 {

    public UnitTextContainerScreenMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
