/*
 * Chains Picasso transformations so that each one's output bitmap becomes the next one's input, in
 * constructor order.
 */
package image.transform

import com.squareup.picasso.Transformation
import android.graphics.Bitmap

/**
 * Allows for multiple Transformations to happen in "pipeline"
 */
class AggregatorTransformation(
    vararg transformations: Transformation
) : Transformation {

    private val transformations: Array<out Transformation> = transformations

    /**
     * The member keys are joined with commas, so the same transformations in another order give a
     * different cache key. With no members, fold returns the source unchanged.
     */
    override fun key(): String {
        if (transformations.isEmpty()) {
            return "Aggregator"
        } else {
            return transformations.joinToString { it.key() }
        }
    }

    override fun transform(source: Bitmap): Bitmap {
        return transformations.fold(source) { inputBitmap, transform ->
            transform.transform(inputBitmap)
        }
    }
}
