/*
 * Carries the optional title, description and flight search form context for the price-check error
 * screen, and converts them to and from a Bundle or a SavedStateHandle under the keys "title",
 * "description" and "searchFormContext". The writing and reading methods share these three key
 * names, so a value survives the round trip only while both sides keep them. All three arguments
 * are optional: a missing key leaves its field null instead of failing. The form context is stored
 * through the Parcelable or the Serializable route, depending on which of the two
 * FlightSearchFormContext implements.
 */
package com.pelratra.android.pricecheck

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import java.io.Serializable

data class PriceCheckErrorFragmentArgs(
        val title: String? = null,
        val description: String? = null,
        val searchFormContext: FlightSearchFormContext? = null
) : NavArgs {
    /**
     * The strings are written even when they are null. The form context goes in with putParcelable
     * when its class implements Parcelable, and otherwise with putSerializable when it implements
     * Serializable. If it implements neither, the key is left out, and fromBundle later returns a
     * null context.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        if (Parcelable::class.java.isAssignableFrom(FlightSearchFormContext::class.java)) {
            result.putParcelable("searchFormContext", this.searchFormContext as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FlightSearchFormContext::class.java)) {
            result.putSerializable("searchFormContext", this.searchFormContext as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle, with the same keys and the same Parcelable-then-Serializable choice, so
     * the Bundle and handle forms stay interchangeable.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("description", this.description)
        if (Parcelable::class.java.isAssignableFrom(FlightSearchFormContext::class.java)) {
            result.set("searchFormContext", this.searchFormContext as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FlightSearchFormContext::class.java)) {
            result.set("searchFormContext", this.searchFormContext as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PriceCheckErrorFragmentArgs {
            // Set before reading so that a Parcelable form context is unmarshalled with this
            // class's loader rather than the bundle's default one.
            bundle.classLoader = PriceCheckErrorFragmentArgs::class.java.classLoader
            var title: String? = null
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
            }
            var description: String? = null
            if (bundle.containsKey("description")) {
                description = bundle.getString("description")
            }
            var searchFormContext: FlightSearchFormContext? = null
            // The type check runs only when the key is present. An absent key yields a null
            // context and never throws.
            if (bundle.containsKey("searchFormContext")) {
                if (Parcelable::class.java.isAssignableFrom(FlightSearchFormContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlightSearchFormContext::class.java)) {
                    searchFormContext = bundle.get("searchFormContext") as FlightSearchFormContext?
                } else {
                    throw UnsupportedOperationException(FlightSearchFormContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return PriceCheckErrorFragmentArgs(title, description, searchFormContext)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PriceCheckErrorFragmentArgs {
            var title: String? = null
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle.get<String?>("title")
            }
            var description: String? = null
            if (savedStateHandle.contains("description")) {
                description = savedStateHandle.get<String?>("description")
            }
            var searchFormContext: FlightSearchFormContext? = null
            if (savedStateHandle.contains("searchFormContext")) {
                if (Parcelable::class.java.isAssignableFrom(FlightSearchFormContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlightSearchFormContext::class.java)) {
                    searchFormContext =
                            savedStateHandle.get<FlightSearchFormContext?>("searchFormContext")
                } else {
                    throw UnsupportedOperationException(FlightSearchFormContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return PriceCheckErrorFragmentArgs(title, description, searchFormContext)
        }
    }
}
