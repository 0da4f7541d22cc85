/*
 * Shows a thumbnail list that setPhotos replaces, with each image loaded by Picasso. The selected
 * state and tap handling come from the hosting StreamingHotelPhotosActivity, which the item
 * context is cast to. A tap reports the holder's current adapter position back to that activity.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.databinding.PhotoAdapterItemBinding
import com.squareup.picasso.Picasso

/**
 * Thumbnail strip of [StreamingHotelPhotosActivity]: one thumbnail per photo; the selected photo's thumbnail
 * is shown selected, and a tap opens that photo in the activity's pager.
 */
class StreamingHotelPhotosPreviewAdapter : RecyclerView.Adapter<StreamingHotelPhotosPreviewAdapter.ThumbnailViewHolder>() {

    /**
     * Empty until setPhotos runs, so the item count starts at 0.
     */
    private var photos: List<HotelPhoto> = emptyList()

    fun setPhotos(photos: List<HotelPhoto>) {
        this.photos = photos
        // Every item is rebound, which also refreshes each thumbnail's selected state.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder =
        ThumbnailViewHolder(PhotoAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        // Throws a ClassCastException if the item's context is not that activity.
        val activity = holder.itemView.context as StreamingHotelPhotosActivity
        Picasso.get().load(photos[position].url).into(holder.binding.image)
        // Recomputed on every bind because holders are recycled between positions.
        holder.itemView.isSelected = position == activity.selectedImageIndex
        // The position is read when the tap happens, not captured at bind time, so it stays
        // correct if items have shifted since.
        holder.itemView.setOnClickListener { activity.onPreviewClicked(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = photos.size

    class ThumbnailViewHolder(val binding: PhotoAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
