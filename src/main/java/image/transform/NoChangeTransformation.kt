/*
 * Identity transformation that returns the given bitmap itself, without copying or recycling it.
 */
package image.transform

import com.squareup.picasso.Transformation
import android.graphics.Bitmap

class NoChangeTransformation : Transformation {

    override fun key(): String {
        return "No change"
    }

    override fun transform(bitmap: Bitmap): Bitmap {
        return bitmap
    }
}
