/*
 * Tracks a names filter as a fixed server list, a mutable user list and a SelectionState that
 * decides which list the names getter exposes. The add, remove, reset and merge calls change the
 * user list and the state together. Parcelling writes the server list, then the user list, then
 * the state's name, and NamesFilterCreator reads them back in that order. The companion compares
 * two instances and turns the set difference of their names into FilterChangeEvent objects for
 * reporting.
 */
package com.pelratra.android.search.filters.model

import android.os.Parcel
import android.os.Parcelable
import filterselection.FilterSelectionAction as FilterChangeType
import filterselection.FilterSelectionPrototype as FilterChangeEvent

class NamesFilter(
    val serverNames: List<NameFilter> = emptyList(),
    val userNames: MutableList<NameFilter> = ArrayList(),
    private var selectionType: SelectionState = SelectionState.SERVER_CURRENT
) : Parcelable {
    /**
     * A null server list becomes an empty one, with no user names and the SERVER_CURRENT state.
     */
    constructor(serverNames: List<NameFilter>?) : this(serverNames ?: emptyList(), ArrayList(), SelectionState.SERVER_CURRENT)

    /**
     * Puts both lists into new ArrayLists, so changing the copy's user names leaves the source's
     * list untouched.
     */
    private constructor(from: NamesFilter) : this(
        ArrayList(from.serverNames),
        ArrayList(from.userNames),
        from.selectionType,
    )

    /**
     * Computed on every read from the current selectionType, so it follows any state change at
     * once.
     */
    val names: List<NameFilter>
        get() = selectionType.getNames(this)

    fun addName(newName: NameFilter) {
        // Inserting at index 0 keeps the most recently added name first.
        userNames.add(0, newName)
        selectionType = SelectionState.USER
    }

    fun deepCopy(): NamesFilter {
        return NamesFilter(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * List equality depends on order, so names [B, A] against server names [A, B] count as active.
     */
    fun isActive(): Boolean {
        return names != serverNames
    }

    /**
     * Copies only the state and the user names, and the user list keeps its identity because it is
     * cleared and refilled; serverNames stays as constructed.
     */
    fun mergeFrom(from: NamesFilter) {
        selectionType = from.selectionType
        userNames.clear()
        userNames.addAll(from.userNames)
    }

    fun removeName(nameToRemove: NameFilter): Boolean {
        // The state becomes USER even when the name is absent and remove returns false.
        selectionType = SelectionState.USER

        return userNames.remove(nameToRemove)
    }

    fun reset() {
        // The user list is refilled with the server names, so edits made later start from the
        // server list.
        selectionType = SelectionState.SERVER_DEFAULT
        userNames.clear()
        userNames.addAll(serverNames)
    }

    fun updateSelectionType(newSelectionType: SelectionState) {
        selectionType = newSelectionType
    }

    /**
     * The order of writes here must match the order of reads in
     * NamesFilterCreator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(serverNames.size)
        serverNames.forEach { it -> dest.writeParcelable(it, flags) }
        dest.writeInt(userNames.size)
        userNames.forEach { it -> dest.writeParcelable(it, flags) }
        // The enum is stored by name and read back with valueOf, so renaming a constant breaks
        // parcels that already exist.
        dest.writeString(selectionType.name)
    }

    companion object {

        // Reports the names the user added and removed compared to the initial filter.
        @JvmStatic
        fun generateFilterSelections(
            filterName: String,
            initial: NamesFilter,
            current: NamesFilter,
        ): List<FilterChangeEvent> {
            // Returns an empty list unless the names differ and the current state is USER.
            if (isChanged(initial, current)) {
                if (current.selectionType == SelectionState.USER) {
                    // These are set differences, so duplicates collapse: initial [A, B] and
                    // current [B, C] give added {C} and removed {A}, which yields one SELECTED
                    // event followed by one UNSELECTED event.
                    val added = current.names.toMutableSet().apply { removeAll(initial.names) }
                    val removed = initial.names.toMutableSet().apply { removeAll(current.names) }

                    // The key joins the type's smartyTypeKey and the id with a hyphen, and a null
                    // type shows as "null" in the template.
                    val events = added.map { filter ->
                        FilterChangeEvent(
                            filterName,
                            FilterChangeType.FILTER_SELECTED,
                            "${filter.type?.smartyTypeKey}-${filter.id}",
                            null,
                            null,
                            null,
                            null
                        )
                    }.toMutableList()

                    // Removed names are reported as unselected, with the same key format as added
                    // ones.
                    events += removed.map { filter ->
                        FilterChangeEvent(
                            filterName,
                            FilterChangeType.FILTER_UNSELECTED,
                            "${filter.type?.smartyTypeKey}-${filter.id}",
                            null,
                            null,
                            null,
                            null
                        )
                    }

                    return events
                }
            }
            return emptyList()
        }

        @JvmStatic
        fun isChanged(initial: NamesFilter, current: NamesFilter) = initial.names != current.names

        @JvmField
        val CREATOR: Parcelable.Creator<NamesFilter> = NamesFilterCreator()
    }

    class NamesFilterCreator : Parcelable.Creator<NamesFilter> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): NamesFilter {
            // readParcelable returns a nullable value, so the result is cast without a check to a
            // non-null list type.
            val serverNamesCount = parcel.readInt()
            val serverNames = (0 until serverNamesCount).map {
                parcel.readParcelable<NameFilter>(NamesFilter::class.java.classLoader)
            } as List<NameFilter>
            val userNamesCount = parcel.readInt()
            val userNames = (0 until userNamesCount).map {
                parcel.readParcelable<NameFilter>(NamesFilter::class.java.classLoader)
            }.toMutableList() as MutableList<NameFilter>
            // Throws if the string is missing (!!) or if it names no SelectionState (valueOf).
            val selectionType = SelectionState.valueOf(parcel.readString()!!)
            return NamesFilter(serverNames, userNames, selectionType)
        }

        override fun newArray(size: Int): Array<NamesFilter?> {
            return arrayOfNulls(size)
        }
    }
}
