/*
 * Sums the counts in a SparseIntArray that maps integer keys to counts, giving the overall total
 * plus the counts for keys above 16 and above 700. Only the first array element is read.
 * CountSummary holds the three sums, and subtract gives the difference between two snapshots field
 * by field.
 */
package app.stats;

import android.util.SparseIntArray;

public class SparseArrayStats {

    public static CountSummary summarize(SparseIntArray[] statsArray) {
        int total = 0;
        int countAbove16 = 0;
        int countAbove700 = 0;
        // A null array or a null first element yields all zeros, but a zero-length array throws
        // ArrayIndexOutOfBoundsException here.
        if (statsArray != null && statsArray[0] != null) {
            SparseIntArray stats = statsArray[0];
            for (int i = 0; i < stats.size(); i++) {
                int key = stats.keyAt(i);
                int value = stats.valueAt(i);
                total += value;
                // Both tests are strict and independent. For example, key 800 with count 3 adds 3
                // to all three sums, key 100 adds only to total and countAbove16, and key 16 adds
                // only to total.
                if (key > 700) {
                    countAbove700 += value;
                }
                if (key > 16) {
                    countAbove16 += value;
                }
            }
        }
        return new CountSummary(total, countAbove16, countAbove700);
    }

    public static class CountSummary {

        int countAbove16;
        int countAbove700;
        int total;

        public CountSummary(int total, int countAbove16, int countAbove700) {
            this.total = total;
            this.countAbove16 = countAbove16;
            this.countAbove700 = countAbove700;
        }

        /**
         * Each field becomes this minus other, so results can be negative when other is the later
         * or larger snapshot.
         */
        public CountSummary subtract(CountSummary other) {
            int totalDiff = total - other.getTotal();
            int countAbove16Diff = countAbove16 - other.getCountAbove16();
            int countAbove700Diff = countAbove700 - other.getCountAbove700();
            return new CountSummary(totalDiff, countAbove16Diff, countAbove700Diff);
        }

        public int getCountAbove700() {
            return countAbove700;
        }

        public int getCountAbove16() {
            return countAbove16;
        }

        public int getTotal() {
            return total;
        }
    }
}
