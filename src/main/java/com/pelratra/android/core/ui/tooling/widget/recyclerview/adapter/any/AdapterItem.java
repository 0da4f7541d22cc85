package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder;

/**
 * An item of the any-adapters: it names the layout it is shown with and the data binding variable
 * that receives the item.
 */
public interface AdapterItem {

    @NonNull
    BindingGenerator getBindingGenerator();

    /**
     * Lets the item bind itself. Returning true skips the default binding (tag, setVariable and the
     * listener callbacks).
     */
    default boolean onBind(@NonNull ViewDataBinding binding) {
        return false;
    }

    /**
     * The layout of an item and the id of the data binding variable that receives it; a null id
     * inflates the layout without data.
     */
    class BindingGenerator {

        @LayoutRes
        private final int layout;
        @Nullable
        private final Integer bindingVariableId;

        public BindingGenerator(@LayoutRes int layout, @Nullable Integer bindingVariableId) {
            this.layout = layout;
            this.bindingVariableId = bindingVariableId;
        }

        public BindingGenerator(@LayoutRes int layout) {
            this(layout, null);
        }

        @LayoutRes
        public int getLayout() {
            return layout;
        }

        @Nullable
        public Integer getBindingVariableId() {
            return bindingVariableId;
        }

        /**
         * Inflates the layout with data binding into a holder that sets the item on the variable.
         */
        @NonNull
        public AnyItemViewHolder<ViewDataBinding> getViewBindingViewHolder(@NonNull ViewGroup parent) {
            final ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), layout, parent, false);
            return new AnyItemViewHolder<>(binding, bindingVariableId == null ? 0 : bindingVariableId);
        }
    }
}
