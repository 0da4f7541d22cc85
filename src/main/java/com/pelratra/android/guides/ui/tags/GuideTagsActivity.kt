/*
 * Lets the user type a search and pick one guide tag, which is handed back to the calling activity
 * as a result. Search text changes are debounced and sent to GuideTagsViewModel.queryPlaces, and
 * each returned list is pushed into TagsAdapter on the main thread together with the current text.
 * TagViewHolder draws each tag with an icon and the typed text highlighted. A tap goes back
 * through onTagSelected, which returns the tag and closes the screen.
 */
package com.pelratra.android.guides.ui.tags

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.HighlightUtils
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.f0.RxSearch
import com.pelratra.android.guides.R
import com.pelratra.android.guides.SmartyLocation
import com.pelratra.android.guides.c1.GuideTagsBinding
import com.pelratra.android.guides.models.GuideTag
import schedulers.SchedulersProvider
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.inject
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The GuideTagsActivity searches for tags matching the text typed by the user.
 */
class GuideTagsActivity : BaseActivity() {

    companion object {
        /**
         * The caller reads the chosen GuideTag from the result intent under this key.
         */
        const val EXTRA_GUIDE_TAG = "ccom.kayak.android.guides.ui.tags.EXTRA_GUIDE_TAG"

        /**
         * A query starts only once the text has stayed unchanged this long, so typing "par"
         * quickly sends one query for "par" rather than three.
         */
        private const val TEXT_CHANGE_DEBOUNCE_TIME_IN_MILLIS: Long = 300

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, GuideTagsActivity::class.java)
    }

    private lateinit var binding: GuideTagsBinding
    private val schedulersProvider: SchedulersProvider by inject()
    private val guideTagsViewModel: GuideTagsViewModel by inject()
    val adapter = TagsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GuideTagsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.smartyTagsRecyclerView.adapter = adapter
        // Results are observed on the main scheduler because the adapter and its views may only be
        // changed on that thread.
        addSubscription(RxSearch.textChanges(binding.smartySearchText)
                .debounce(TEXT_CHANGE_DEBOUNCE_TIME_IN_MILLIS, TimeUnit.MILLISECONDS)
                .flatMapMaybe { guideTagsViewModel.queryPlaces(it) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                        Consumer {
                            // Assigning content goes through the adapter's setter, which refreshes
                            // the list.
                            adapter.content = it
                            adapter.matchingText = binding.smartySearchText.text.toString()
                        },
                        RxUtils.rx3LogExceptions()
                )
        )
    }

    /**
     * Return to parent Activity
     */
    fun onTagSelected(tag: GuideTag) {
        val returnIntent = Intent()
        returnIntent.putExtra(EXTRA_GUIDE_TAG, tag)
        // The result must be set before finish so that the caller receives RESULT_OK with the tag.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    class TagsAdapter : RecyclerView.Adapter<TagViewHolder>() {

        /**
         * Replacing the list redraws every row at once, and rows are never updated one by one.
         */
        var content: List<GuideTag> = ArrayList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Changing this value alone does not notify the adapter, so it only reaches rows bound
         * afterwards. The activity sets it right after content within the same main-thread
         * callback.
         */
        var matchingText: String = ""

        override fun getItemCount(): Int = content.size

        override fun onBindViewHolder(holder: TagViewHolder, position: Int) =
                holder.onBindViewHolder(content[position], matchingText)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
                TagViewHolder(
                        LayoutInflater
                                .from(parent.context)
                                .inflate(R.layout.smarty_result_row, parent, false)
                )
    }

    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private fun setTextAndHighlight(guideTag: GuideTag?, matchingText: String) {
            val smartyLocation = SmartyLocation.fromKey(guideTag?.tag ?: "")
            // The icon is chosen from the tag's tag key. The tint is applied again on every bind
            // so that recycled rows keep the same colour.
            itemView.findViewById<ImageView>(R.id.smarty_location_icon).also {
                it.setImageResource(smartyLocation.icon)
                ImageViewCompat.setImageTintList(it, AppCompatResources.getColorStateList(itemView.context, R.color.cheddar_smarty_icon_color))
            }

            // A blank query such as "  " shows the plain tag name. Any other text is given to
            // HighlightUtils.highlightSubstring, which colours it in brand_blue within the name.
            itemView.findViewById<TextView>(R.id.smarty_title_text).text = when {
                matchingText.isBlank() -> guideTag?.tagName
                else -> HighlightUtils.highlightSubstring(
                        guideTag?.tagName,
                        matchingText,
                        ContextCompat.getColor(itemView.context, R.color.brand_blue)
                )
            }
            // Tags have no subtitle, so the subtitle view is hidden on every bind.
            itemView.findViewById<TextView>(R.id.smarty_subtitle_text).isVisible = false
        }

        fun onBindViewHolder(tag: GuideTag, matchingText: String) {
            setTextAndHighlight(tag, matchingText)
            // The listener is replaced on each bind so that a recycled row reports its current
            // tag. If the view's context cannot be cast to GuideTagsActivity, the safe call skips
            // and the tap does nothing.
            itemView.setOnClickListener { view ->
                ContextUtils.castContextTo(view.context, GuideTagsActivity::class.java)
                        ?.onTagSelected(tag)
            }
        }
    }
}
