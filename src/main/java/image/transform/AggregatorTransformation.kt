package image.transform

import Cf.e_2
import android.graphics.Bitmap

/**
 * Allows for multiple Transformations to happen in "pipeline"
 */
class AggregatorTransformation(
    vararg transformations: e_2
) : e_2 {

    private val transformations: Array<out e_2> = transformations

    override fun key(): String {
        if (transformations.isEmpty()) {
            return "Aggregator"
        } else {
            // Joins the keys with ", " in pipeline order.
            return transformations.joinToString { it.key() }
        }
    }

    override fun transform(source: Bitmap): Bitmap {
        // Each output feeds the next transformation. With none, source itself is returned.
        return transformations.fold(source) { inputBitmap, transform ->
            transform.transform(inputBitmap)
        }
    }
}
