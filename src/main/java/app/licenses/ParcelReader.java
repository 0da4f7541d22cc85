/*
 * Reads a raw ArrayList from a Parcel, using this class's class loader to rebuild the elements;
 * callers cast the elements themselves.
 */
package app.licenses;

import android.os.Parcel;

import java.util.ArrayList;

public final class ParcelReader {

	private static final ClassLoader classLoader = ParcelReader.class.getClassLoader();

	private ParcelReader() {
		// Disables the implicit constructor
	}

	public static ArrayList readArrayList(Parcel parcel) {
		return parcel.readArrayList(classLoader);
	}
}
