/*
 * Picks the random source by platform level. When the SDK level read by reflection is 34 or
 * higher, or cannot be read, it returns a thread-local source; otherwise it uses the base
 * factory's choice.
 */
package compat.sdk

import compat.BaseCompatFactory
import util.random.Random2
import util.random2.ThreadLocalRandomSource

open class CompatFactory : BaseCompatFactory() {

    override fun getRandom(): Random2 {
        return if (isSdkAtLeast(34)) {
            ThreadLocalRandomSource()
        } else {
            super.getRandom()
        }
    }

    /**
     * A null level counts as new enough, so a runtime without android.os.Build gets the
     * thread-local source.
     */
    private fun isSdkAtLeast(version: Int) = SdkIntHolder.sdkInt.let { it == null || it >= version }

    // sdkInt cannot be const since it's not known at compile time
    private object SdkIntHolder {
        /**
         * Any reflection failure, a non-Int value, or a value of zero or below leaves this null.
         */
        val sdkInt: Int? = runCatching {
            Class
                .forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()
            .takeIf { it != null && it > 0 }
    }

}
