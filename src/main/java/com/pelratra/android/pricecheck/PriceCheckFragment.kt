/*
 * Lets the user supply an image for a price check, hands it to the view model to upload, and
 * mirrors the view model's state on screen. An image can come from the photo picker or from the
 * shared URI in the navigation arguments, and both paths call onImagePicked and then
 * uploadImageForPriceCheck. Progress and upload-enabled flows are collected only while the view is
 * at least STARTED, and failure or error events navigate to the error route. A full-screen loading
 * overlay is added to the activity's decor view and removed when loading ends or the view is
 * destroyed.
 */
package com.pelratra.android.pricecheck

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.FragmentPriceCheckBinding
import com.pelratra.android.databinding.LoadingViewBinding
import kotlinx.coroutines.launch
import navigation.NavigationButtonType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pricecheck.PriceCheckAction
import ui.action.bindTo

class PriceCheckFragment : BaseFragment(), NavigationHost by NavigationDelegate(NavigationButtonType.NAVIGATION_CLOSE) {
    private var _binding: FragmentPriceCheckBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only set
     * between them.
     */
    private val binding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    /**
     * Non-null exactly while the overlay is attached, so it also serves as the "already showing"
     * flag.
     */
    private var _loadingBinding: LoadingViewBinding? = null

    private val loadingBinding get() = _loadingBinding

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. A null URI, as when the user cancels the picker, does
     * nothing.
     */
    private val photoPicker =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
                uri?.let {
                    viewModel.onImagePicked(it)
                    viewModel.uploadImageForPriceCheck()
                }
            }
    private val args: PriceCheckFragmentArgs by navArgs()

    /**
     * The shared URI from the navigation arguments is passed to the view model as a Koin
     * parameter.
     */
    private val viewModel: PriceCheckViewModel by viewModel { parametersOf(args.sharedUri) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPriceCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The overlay is attached to the activity window, which outlives this view, so it must be
        // removed here or it would stay on screen.
        hideTransparentLoading()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.action.bindTo(this)

        setupObservers()
        setupViews()
        initListeners()
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        registerNavigation(this, viewModel, binding)
    }

    private fun initListeners() {
        binding.uploadScreenshot.setOnClickListener {
            PriceCheckQuickTipBottomSheet.show(
                requireActivity().supportFragmentManager,
                photoPicker,
                null,
                null
            )
        }
        binding.privacyPolicyTv.setOnClickListener {
            viewModel.openPrivacyPolicy(requireContext())
        }
    }

    private fun setupObservers() {
        // The event value is destructured into a title and subtitle. No search form context is
        // sent on this path, unlike the errorMessage path below.
        viewModel.uploadPictureFailed.observe(viewLifecycleOwner) { (errorTitle, errorSubtitle) ->
            viewModel.navigateTo(
                PriceCheckAction.PriceCheckRoute.ToPriceCheckError(
                    title = errorTitle,
                    description = errorSubtitle,
                    searchFormContext = null,
                )
            )
        }
        val progressBarVisible = viewModel.progressBarVisible
        val progressLifecycle = viewLifecycleOwner.lifecycle
        progressLifecycle.coroutineScope.launch {
            // Collection starts each time the view lifecycle reaches STARTED and is cancelled when
            // it drops below it, so no overlay changes happen while the view is stopped.
            progressLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                progressBarVisible.collect { showProgressBar ->
                    if (showProgressBar) {
                        showTransparentLoading()
                    } else {
                        hideTransparentLoading()
                    }
                }
            }
        }
        val uploadButtonState = viewModel.isUploadEnabled
        val uploadLifecycle = viewLifecycleOwner.lifecycle
        uploadLifecycle.coroutineScope.launch {
            uploadLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collection is tied to the view lifecycle, so binding is still set whenever
                // it writes.
                uploadButtonState.collect { isEnabled ->
                    binding.uploadScreenshot.isEnabled = isEnabled
                }
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            viewModel.navigateTo(
                PriceCheckAction.PriceCheckRoute.ToPriceCheckError(
                    title = it.localizedErrorTitle,
                    description = it.localizedErrorSubtitle,
                    searchFormContext = it.context
                )
            )
        }
        // Whenever the view is created while the view model still holds a shared URI, the
        // quick-tip sheet opens with that URI. Its callback runs the same pick-then-upload steps
        // as the photo picker.
        viewModel.uri.value?.let {
            PriceCheckQuickTipBottomSheet.show(
                requireActivity().supportFragmentManager,
                photoPicker,
                it,
                object : PriceCheckQuickTipBottomSheet.UploadCallback {
                    override fun uploadImage(uri: Uri) {
                        viewModel.onImagePicked(uri)
                        viewModel.uploadImageForPriceCheck()
                    }
                }
            )
        }
    }

    private fun setupViews() {
        binding.title.text = viewModel.buildTitle(requireContext())
        binding.privacyPolicyTv.text = viewModel.buildPrivacyPolicyText()
        binding.toolbar.title = ""
        binding.animationView.setAnimation(ANIMATION_PRICE_CHECK)
    }

    // The loading overlay is attached to the window's decor view so it covers the whole screen.
    private fun showTransparentLoading() {
        // The progress flow can emit true more than once, and this check stops a second overlay
        // from being stacked.
        if (_loadingBinding != null) return
        _loadingBinding = LoadingViewBinding.inflate(LayoutInflater.from(context))

        val rootView = activity?.window?.decorView as ViewGroup
        rootView.addView(loadingBinding?.root)
    }

    private fun hideTransparentLoading() {
        // Called both when progress turns off and from onDestroyView. Clearing _loadingBinding
        // means the next show inflates a new overlay.
        val rootView = activity?.window?.decorView as ViewGroup
        rootView.removeView(loadingBinding?.root)
        _loadingBinding = null
    }

    companion object {
        /**
         * Asset path passed to setAnimation in setupViews.
         */
        private const val ANIMATION_PRICE_CHECK = "animations/price-check-animation.json"
    }
}
