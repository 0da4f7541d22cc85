/*
 * Contract for a parcelable passenger range that renders its label and description text through a
 * Context.
 */
package com.pelratra.android.search.flight.data.model.ptc.serverproperties

import android.content.Context
import android.os.Parcelable

interface AbstractPTCRange : Parcelable {

    fun label(context: Context): CharSequence

    fun description(context: Context): CharSequence
}
