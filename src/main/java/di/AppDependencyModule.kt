/*
 * Registers Koin singletons for the wishlist tracker and repository, and Koin fills each get()
 * argument from other definitions in its graph.
 */
package di

import com.pelratra.android.trips.wishlist.repository.WishlistRepository
import com.pelratra.android.trips.wishlist.repository.WishlistRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import lannenex.wishlist.WishlistLannenexTracker

object AppDependencyModule {
    val module: Module

    init {

        module = module {
            single { WishlistLannenexTracker(get(), get()) }

            // wishlists

            single<WishlistRepository> {
                // Returning the impl's own single means the interface and the concrete type share
                // one instance rather than two.
                get<WishlistRepositoryImpl>()
            }


            single {
                WishlistRepositoryImpl(
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }
    }
}
