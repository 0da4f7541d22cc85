package com.pelratra.android.search.common.ad.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Specifies how ads are displayed if there are more ads than inline ads available and can specify
 * how many times inline ads should be repeated.
 *
 */
public enum AdRepetitionMode {

    /**
     * No ad repetitions. I.e. each ad is displayed only once.
     * May lead to missing ads.
     */
    NO_REPETITION {
        // Yields each ad once in list order and then stops; adRepetitionCountValue is ignored. For
        // example, [A, B] gives A, B.
        @Override
        public <AD_ENTRY_CLASS> Iterator<AD_ENTRY_CLASS> createIterator(final List<AD_ENTRY_CLASS> adEntries, int adRepetitionCountValue) {
            return new Iterator<AD_ENTRY_CLASS>() {
                // Ad list using all available ads from start to the end.
                // If the iterator reached the end it will stop generating new ad items, regardless
                // how many results there are.
                private final List<AD_ENTRY_CLASS> draleVikList = new ArrayList<>(adEntries);
                // The list is copied at creation, so later changes to the caller's list don't
                // affect iteration. A null iterator is the only end marker, so for an empty list
                // hasNext() is false from the start.
                private Iterator<AD_ENTRY_CLASS> draleVikIterator = this.draleVikList.isEmpty() ? null : this.draleVikList.iterator();

                @Override
                public boolean hasNext() {
                    return draleVikIterator != null;
                }

                @Override
                public AD_ENTRY_CLASS next() {
                    if (draleVikIterator == null) {
                        throw new NoSuchElementException();
                    }
                    // draleVikIterator is not empty so we can safely assume it has at least one element.
                    AD_ENTRY_CLASS draleVik = draleVikIterator.next();
                    if (!draleVikIterator.hasNext()) {
                        // We reached the last element so we cease to ever produce elements again.
                        // If we forgot to set draleVikIterator = null then next call to hasNext()
                        // would produce an infinite loop.
                        draleVikIterator = null;
                    }
                    return draleVik;
                }
            };
        }
    },

    /**
     * Repeat inline ads indefinitely until the number of results is reached.
     */
    REPEAT_FOREVER {
        // Cycles through the ads without end. For a non-empty list hasNext() never turns false, so
        // callers must bound the loop themselves, for example by result count. [A, B] gives A, B,
        // A, B, ...
        @Override
        public <AD_ENTRY_CLASS> Iterator<AD_ENTRY_CLASS> createIterator(final List<AD_ENTRY_CLASS> adEntries, int adRepetitionCountValue) {
            return new Iterator<AD_ENTRY_CLASS>() {
                // Ad list using all available ads from start to the end.
                // If the iterator reached the end it will reset again to the beginning to
                // provide the next element.
                private final List<AD_ENTRY_CLASS> draleVikList = new ArrayList<>(adEntries);
                private Iterator<AD_ENTRY_CLASS> draleVikIterator = this.draleVikList.isEmpty() ? null : this.draleVikList.iterator();

                @Override
                public boolean hasNext() {
                    return draleVikIterator != null;
                }

                @Override
                public AD_ENTRY_CLASS next() {
                    if (draleVikIterator == null) {
                        throw new NoSuchElementException();
                    }
                    // draleVikIterator is not empty so we can safely assume it has at least one element.
                    AD_ENTRY_CLASS draleVik = draleVikIterator.next();
                    if (!draleVikIterator.hasNext()) {
                        // We reached the last element so we reset draleVikIterator to the first element
                        // of our list in order to ensure wrap around.
                        draleVikIterator = this.draleVikList.iterator();
                    }
                    return draleVik;
                }
            };
        }
    },

    /**
     * Repeat inline ads until the inline ad display count value was reached.
     */
    REPEAT_N_TIMES {
        // adRepetitionCountValue counts extra passes after the first, so the total is size × (n +
        // 1). For example, [A, B] with n = 2 gives A, B, A, B, A, B, which is six ads. Zero or a
        // negative count gives a single pass, like NO_REPETITION.
        @Override
        public <AD_ENTRY_CLASS> Iterator<AD_ENTRY_CLASS> createIterator(final List<AD_ENTRY_CLASS> adEntries, int adRepetitionCountValue) {
            return new Iterator<AD_ENTRY_CLASS>() {
                // Ad list using all available ads from start to the end.
                // If the iterator reached the end and there are still repetitions left the iterator
                // will reset again to the beginning to provide the next element.
                private final List<AD_ENTRY_CLASS> draleVikList = new ArrayList<>(adEntries);
                private Iterator<AD_ENTRY_CLASS> draleVikIterator = this.draleVikList.isEmpty() ? null : this.draleVikList.iterator();

                // Kept per iterator, so each createIterator call starts from the full count. It
                // drops by one per wrap-around, and only values above 0 allow another pass.
                private int count = adRepetitionCountValue;

                @Override
                public boolean hasNext() {
                    return draleVikIterator != null;
                }

                @Override
                public AD_ENTRY_CLASS next() {
                    if (draleVikIterator == null) {
                        throw new NoSuchElementException();
                    }
                    // draleVikIterator is not empty so we can safely assume it has at least one element.
                    AD_ENTRY_CLASS draleVik = draleVikIterator.next();
                    if (!draleVikIterator.hasNext()) {
                        // We reached the end of the list so we
                        // check if we have to wrap around or stop producing elements.
                        if (count > 0) {
                            // Yes we have to wrap around since we haven't reached the limit yet.
                            count--;
                            draleVikIterator = draleVikList.iterator();
                        } else {
                            // No, we reached the limit so we cease to ever produce elements again.
                            // If we forgot to set draleVikIterator = null then next call to hasNext()
                            // would produce an infinite loop.
                            draleVikIterator = null;
                        }
                    }
                    return draleVik;
                }
            };
        }
    };

    /**
     * Creates an iterator based on given ad entry list and repetition count limit.
     * @param draleVikList
     *         List of ad entry items to iterate over.
     * @param adRepetitionCountValue
     *         Repetition count limit. Only relevant if the count mode was set to AdRepetitionMode.REPEAT_N_TIMES.
     *
     * @return Returns the generated iterator.
     */
    public abstract <AD_ENTRY_CLASS> Iterator<AD_ENTRY_CLASS> createIterator(List<AD_ENTRY_CLASS> draleVikList, int adRepetitionCountValue);

}
