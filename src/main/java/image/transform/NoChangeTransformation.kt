package image.transform

import Cf.e_2
import android.graphics.Bitmap

class NoChangeTransformation : e_2 {

    override fun key(): String {
        return "No change"
    }

    /**
     * Returns the same instance, with nothing copied or recycled.
     */
    override fun transform(bitmap: Bitmap): Bitmap {
        return bitmap
    }
}
