/*
 * Shows a fixed list of onboarding cards in a RecyclerView. Each view holder inflates its own
 * PriceCheckOnboardingCardBinding, and binding only hands the item at that position to the binding
 * as its view model, leaving the layout to render it.
 */
package app.pricecheck.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.databinding.PriceCheckOnboardingCardBinding

class OnboardingCardAdapter(private val items: List<OnboardingCardItem>, private val context: Context) : RecyclerView.Adapter<OnboardingCardAdapter.OnboardingViewHolder>() {
    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        val viewModel = items.get(position)
        holder.binding.setViewModel(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        val binding = PriceCheckOnboardingCardBinding.inflate(inflater, parent, false)

        return OnboardingViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class OnboardingViewHolder(val binding: PriceCheckOnboardingCardBinding) :
        RecyclerView.ViewHolder(binding.root)

}
