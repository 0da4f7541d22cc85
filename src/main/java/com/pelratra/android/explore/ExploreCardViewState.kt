package com.pelratra.android.explore

import com.squareup.picasso.Transformation as HotelImageScrimGenerator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData

/**
 * Interface that represents the UI state of an explore card.
 */
interface ExploreCardViewState {

    val imageUrl: LiveData<String?>

    /**
     * Not LiveData, so it is read once rather than observed, and may be null.
     */
    val imagePlaceHolder: Int?

    val price: LiveData<String?>

    val priceVisibility: LiveData<Int>

    val dates: LiveData<String?>

    val cityName: LiveData<String?>

    val cardTextColor: LiveData<Int>

    val scrimDrawable: LiveData<Drawable>

    val scrimVisibility: LiveData<Int>

    val imageTransformation: HotelImageScrimGenerator

    val imageVisibility: LiveData<Int>

    val availabilityVisible: LiveData<Boolean>

    val availabilityLabel: LiveData<String?>

    val availabilityColor: LiveData<Int?>

    /**
     * Wishlist related - show wishlist icon boolean data
     */
    val wishlistIconVisible: LiveData<Boolean>

    val wishListIconSelected: LiveData<Boolean>

    val wishlistIconResId: LiveData<Int>

    /**
     * A plain value rather than LiveData, so observers never see it change after binding.
     */
    val wishlistContainerVisible: Boolean

    val showWishlistLoading: LiveData<Boolean>

    /**
     * Label / Color related - show label data
     */
    val seeLabelColor: LiveData<Int>

    /**
     * used to scope the content description for related wishlist icon
     */
    fun getWishlistContentDesc(context: Context): String

    /**
     * Takes the clicked View, which matches an Android click-listener signature.
     */
    fun onWishlistClick(v: View)

}
