/*
 * Registers package-search singletons: a URL builder, two intent factories and a Smarty result
 * reader, two of them built from another Koin dependency.
 */
package app.di2

import com.pelratra.android.search.packages.model.PackageUrlBuilder
import com.pelratra.android.smarty.PackageSmartyResultReader
import com.pelratra.android.elvavo.params.SymeTorIntentFactory
import com.pelratra.android.elvavo.params.PackageSearchIntentFactory
import org.koin.core.module.Module
import org.koin.dsl.module

object SearchPackagesModule {
    /**
     * Exposes module to Java as a plain static field, without a getter.
     */
    @JvmField
    val module: Module = module {

        single {
            PackageUrlBuilder(get())
        }

        single {
            PackageSearchIntentFactory(get())
        }

        single {
            SymeTorIntentFactory()
        }

        single {
            PackageSmartyResultReader()
        }

    }
}
