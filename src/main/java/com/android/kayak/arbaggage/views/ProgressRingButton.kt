package com.android.kayak.arbaggage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelratra.android.talralio.databinding.ProgressRingButtonBinding

/**
 * The bag scanner's round scan button (progress_ring_button): a button image inside a progress
 * ring that fills as the scan collects points. Clicks land on the touch overlay above both.
 */
class ProgressRingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ProgressRingButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /** Scan progress, 0 to 100. */
    var progress: Int
        get() = binding.progressBar.progress
        set(value) {
            binding.progressBar.progress = value
        }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.progressTouchOverlay.setOnClickListener(listener)
    }
}
