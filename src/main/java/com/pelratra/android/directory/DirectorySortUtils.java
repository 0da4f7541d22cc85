/*
 * Static helpers that order directory strings, derive list section headings, and build the
 * filtered, sorted airline and airport lists the directory screens show. Both list methods follow
 * the same steps. They trim the query, keep the matching items, or every item when the query is
 * blank, and then sort with their own comparator.
 */
package com.pelratra.android.directory;

import com.pelratra.android.core.util.SortOrder;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.directory.model.DirectoryAirline;
import com.pelratra.android.directory.model.DirectoryAirport;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility to perform sorting and other display-specified list manipulations.
 */
public final class DirectorySortUtils {

	private DirectorySortUtils() {
	}

	public static int compare(String s1, String s2, Collator collator) {
		// A non-zero result from SortOrder decides the order, and the collator only breaks ties.
		int returnCode = SortOrder.latinLastDigitsLast(s1, s2);
		if (returnCode != 0) {
			return returnCode;
		}
		return collator.compare(s1, s2);
	}

	public static String getSectionHeader(String string) {
		String header = StringUtils.getListSectionHeading(string);
		String retainedDigits = StringUtils.retainDigits(header);
		// A heading made only of digits becomes "#". For example, "7" gives "#", while "B" stays
		// "B".
		return retainedDigits.equals(header) ? "#" : header;
	}

	public static List<DirectoryAirline> getSortedFilteredAirlines(List<DirectoryAirline> airlines, String query) {
		List<DirectoryAirline> filteredAirlines = new ArrayList<>();
		// A null or empty input list yields a new empty list rather than null.
		if (airlines != null && !airlines.isEmpty()) {
			if (query != null && !query.trim().isEmpty()) {
				for (DirectoryAirline airline : airlines) {
					// The query is trimmed before matching, so " ba " matches as "ba". A query of
					// only spaces counts as blank and keeps every airline.
					if (airline.matches(query.trim())) {
						filteredAirlines.add(airline);
					}
				}
			} else {
				filteredAirlines.addAll(airlines);
			}
		}
		Collections.sort(filteredAirlines, new AirlineComparator());
		return filteredAirlines;
	}

	public static List<DirectoryAirport> getSortedFilteredAirports(List<DirectoryAirport> airports, String query) {
		List<DirectoryAirport> filteredAirports = new ArrayList<>();
		// As with airlines, a null or empty input gives an empty list, and a blank query keeps
		// every airport.
		if (airports != null && !airports.isEmpty()) {
			if (query != null && !query.trim().isEmpty()) {
				for (DirectoryAirport airport : airports) {
					if (airport.matches(query.trim())) {
						filteredAirports.add(airport);
					}
				}
			} else {
				filteredAirports.addAll(airports);
			}
		}
		Collections.sort(filteredAirports, new AirportComparator());
		return filteredAirports;
	}
}
