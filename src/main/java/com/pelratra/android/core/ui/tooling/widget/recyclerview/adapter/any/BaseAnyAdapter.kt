/*
 * Base RecyclerView adapter that binds each item to a data binding layout chosen by the item
 * itself. getItemViewType returns the item's layout id and caches its binding generator.
 * onCreateViewHolder then looks up that generator to build the holder, so view types must be
 * queried before holders are created, which is the order RecyclerView uses. Binding either applies
 * a Bundle payload through UpdatePayloadAnyItem or performs a full bind that tags the view with
 * its item, and onViewRecycled reads that tag back to call onUnbound.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras

abstract class BaseAnyAdapter<T : AdapterItem> : RecyclerView.Adapter<AnyItemViewHolder<*>>() {

    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Maps a layout resource id to the first generator seen for it. Only getItemViewType fills it.
     */
    private val bindingGenerators = SparseArray<AdapterItem.BindingGenerator>()

    abstract fun getItem(position: Int): T

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnyItemViewHolder<*> {
        val generator = bindingGenerators.get(viewType)
        return generator.getViewBindingViewHolder(parent)
    }

    override fun onViewRecycled(holder: AnyItemViewHolder<*>) {
        super.onViewRecycled(holder)
        // The tag is set only by a full bind that did not use custom binding, so items bound
        // through onBind get no onUnbound call here.
        val item = holder.itemView.getTag(AnyItemViewHolder.MODEL_TAG)
        (item as? BindingItemCallbacks)?.onUnbound()
    }

    override fun onBindViewHolder(holder: AnyItemViewHolder<*>, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(
        holder: AnyItemViewHolder<*>,
        position: Int,
        payloads: List<Any>
    ) {
        // Handle here partial updates (see: onUpdatePayload)
        (payloads.getOrNull(0) as? Bundle)?.let { bundle ->
            val item = getItem(position)
            // Only the first payload is read, and only when it is a Bundle. An item that does not
            // implement UpdatePayloadAnyItem is logged and then falls through to a full bind.
            when (item) {
                is UpdatePayloadAnyItem -> {
                    item.onUpdatePayload(holder.itemView, bundle)
                    return
                }
                else -> {
                    AppLog.errorWithExtras(
                        message = "Item does not implement UpdatePayloadAnyItem for the payload.",
                        setup = { addExtra("itemPosition", position) }
                    )
                }
            }
        }

        // Handles the normal full update
        holder.dataBinding?.also { binding ->
            lifecycleOwner?.also { owner ->
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    // This only logs; the destroyed owner is still assigned to the binding below.
                    AppLog.errorWithExtras(
                        message = "The current LifecycleOwner used by the adapter has been Destroyed. Update it properly.",
                        setup = { addExtra("adapter", this@BaseAnyAdapter::class.java.simpleName) }
                    )
                }
            }
            if (binding.lifecycleOwner != lifecycleOwner) {
                binding.lifecycleOwner = lifecycleOwner
            }

            val item = getItem(position)
            // A true result means the item bound itself, which skips the tag, variable, onBound
            // and flush steps.
            val customBinding = item.onBind(binding)
            if (!customBinding) {
                holder.itemView.setTag(AnyItemViewHolder.MODEL_TAG, item)

                val bound = binding.setVariable(holder.variableId, item)
                if (!bound) {
                    // setVariable returns false when the layout declares no variable with the
                    // holder's id.
                    throw IllegalArgumentException(
                        "Binding (" + binding.javaClass.simpleName
                            + ") must declare what the id for the variable it uses in data binding!"
                            + "\n Can't be: " + holder.variableId
                    )
                }
                if (item is BindingItemCallbacks) {
                    item.onBound(holder.itemView, holder.adapterPosition)
                }

                if (binding.hasPendingBindings()) {
                    binding.notifyChange()
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * The viewType have to be the layout resource used for binding to avoid possible conflict with declared
     * types because the SparseArray can hold multiple values but for the same key multiple times.
     */
    override fun getItemViewType(position: Int): Int {
        val generator = getItem(position).getBindingGenerator()
        val itemViewType = generator.layout
        if (bindingGenerators.get(itemViewType) == null) {
            bindingGenerators.put(itemViewType, generator)
        }
        return itemViewType
    }

}
