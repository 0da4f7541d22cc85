/*
 * One image entry from the location image endpoint, read by Gson from its id and url fields and
 * parcelable so it can be passed between Android components.
 */
package com.pelratra.android.elvavo.service

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class InterstitialResponse(@field:SerializedName("id") val id: String, @field:SerializedName("url") val url: String) : Parcelable
