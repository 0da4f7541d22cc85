package animation2

import android.content.Context
import android.webkit.URLUtil
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.RenderMode
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras

class LottieHandler(
    private val defaultAnimPath: String,
    private val animUrl: String? = null
) {

    // Since the Lottie animation can be fetched over the network we hot start
    // the assets here.
    fun hotStartResources(context: Context) {
        // Only a URL that URLUtil accepts is fetched; any other value, including null, loads the
        // bundled asset at defaultAnimPath instead.
        if (URLUtil.isValidUrl(animUrl ?: "")) {
            // The returned tasks are not kept. These calls only start loading ahead of
            // startAnimation, and a failed URL load also starts the asset load.
            LottieCompositionFactory.fromUrl(context, animUrl)
                .addFailureListener {
                    AppLog.errorWithExtras(
                        tag = "LottieHandler",
                        message = "URL Composition was not parsed successfully",
                        throwable = it
                    ) {
                        addExtra("animUrl", animUrl)
                    }
                    // If we cannot parse from the given url, fall back to hard-code path
                    LottieCompositionFactory.fromAsset(context, defaultAnimPath)
                }
        } else {
            LottieCompositionFactory.fromAsset(context, defaultAnimPath)
        }
    }

    /**
     * Plays the animation once its composition is loaded.
     * The animation is loaded from the URL if it is valid,
     * otherwise from the default animation path.
     */
    fun startAnimation(view: LottieAnimationView) {
        view.renderMode = RenderMode.HARDWARE
        // Registered before any animation is set, so a composition that loads at once still starts
        // playback.
        view.addLottieOnCompositionLoadedListener {
            view.playAnimation()
        }
        if (URLUtil.isValidUrl(animUrl ?: "")) {
            // Set before setAnimationFromUrl, so a failed fetch logs the URL and switches the view
            // to the bundled asset.
            view.setFailureListener {
                AppLog.errorWithExtras(
                    tag = "LottieHandler",
                    message = "Url Composition was not parsed successfully",
                    throwable = it
                ) {
                    addExtra("animUrl", animUrl)
                }
                // If we cannot parse from the given url, fall back to hard-code path
                view.setAnimation(defaultAnimPath)
            }
            view.setAnimationFromUrl(animUrl)
        } else {
            view.setAnimation(defaultAnimPath)
        }
    }

}
