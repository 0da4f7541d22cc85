package com.pelratra.android.directory;

/**
 * The items of a directory list, by position.
 */
public interface DirectoryListItems {

	interface ListItems {
		SectionHeaderDecoration.SectionItem getItem(int position);
	}
}
