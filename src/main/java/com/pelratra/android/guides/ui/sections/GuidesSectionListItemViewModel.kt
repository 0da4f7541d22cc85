/*
 * Holds one guide section row (id and title) for a data-bound list and reports clicks as the
 * section id. The caller builds it from a GuideSection or from raw values, then must attach a
 * listener with wrapWithCallback before onClick can run. Parcelling keeps only the id and title,
 * so a restored instance needs its callback attached again.
 */
package com.pelratra.android.guides.ui.sections

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.BR
import com.pelratra.android.guides.R
import com.pelratra.android.guides.models.GuideSection

data class GuidesSectionListItemViewModel(val sectionId: String, val title: String) : BaseObservable(), Bindable, Parcelable {

    /**
     * This is not a constructor parameter, so equals, hashCode and the parcel leave it out.
     * Reading it before wrapWithCallback has run throws.
     */
    private lateinit var callback: (String) -> Unit

    constructor(section: GuideSection) : this(section.id, section.title)

    override fun getBindingGenerator() = Bindable.Generator(R.layout.guide_section_list_item, BR.viewModel)

    fun onClick() {
        callback.invoke(sectionId)
    }

    /**
     * Returns the same instance so it can be chained right after construction, for example in a
     * map over sections.
     */
    fun wrapWithCallback(callback: (guideId: String) -> Unit): GuidesSectionListItemViewModel {
        this.callback = callback
        return this
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the reads in createFromParcel: id first, then title.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sectionId)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuidesSectionListItemViewModel> {
            // Each readString is asserted non-null, so a parcel missing either string throws here.
            override fun createFromParcel(source: Parcel) = GuidesSectionListItemViewModel(
                    source.readString()!!,
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<GuidesSectionListItemViewModel?> = arrayOfNulls(size)
        }
    }
}
