package com.pelratra.android.core.util;

import java.util.Arrays;

/**
 * Utility methods for implementing {@link Object#equals(Object)}.
 *
 * <h3>{@link Object#equals(Object)}</h3>
 *
 * Use to compare primitive and object values without worrying about
 * nulls. Automatically dispatches to array equality methods when
 * applicable. For instance:
 *
 * <pre>
 * public boolean equals(Object obj) {
 *     if (this == obj) return true;
 *     if (differentClasses(this, obj)) return false;
 *     Foo that = (Foo) obj;
 *     return
 *         Equality.eq(this.intValue, that.intValue) &&
 *         Equality.eq(this.shortArray, that.shortArray) &&
 *         Equality.eq(this.objectValue, that.objectValue)
 *     ;
 * }
 * </pre>
 *
 * This class doesn't call {@code super.equals()} so be sure parent classes
 * implement {@link Object#equals(Object)} and {@link Object#hashCode()} if
 * that's important.
 *
 * Fell free to inline this class, it's final and has no outside references.
 *
 */
public final class Equality {

    /**
     * Bytes are compared by value, so no widening or sign question arises.
     */
    public static boolean eq(byte obj1, byte obj2) {
        return obj1 == obj2;
    }

    public static boolean eq(char obj1, char obj2) {
        return obj1 == obj2;
    }

    public static boolean eq(int obj1, int obj2) {
        return obj1 == obj2;
    }

    public static boolean eq(long obj1, long obj2) {
        return obj1 == obj2;
    }

    /**
     * Enum constants are single instances, so identity equals equality.
     */
    public static <T extends Enum<T>> boolean eq(T obj1, T obj2) {
        return obj1 == obj2;
    }

    public static boolean eq(short obj1, short obj2) {
        return obj1 == obj2;
    }

    public static boolean eq(boolean obj1, boolean obj2) {
        return obj1 == obj2;
    }

    /**
     * Identical {@link Float} values are regarded as equal.  (In the case that
     * either input is {@code NaN}.)  Negative and positive zero are regarded as
     * distinct.
     */
    public static boolean eq(float obj1, float obj2) {
        // Bit comparison makes NaN equal to NaN, matching Float.equals and
        // Hashing.hashCode(float).
        return Float.floatToIntBits(obj1) == Float.floatToIntBits(obj2);
    }

    /**
     * Identical {@link Double} values are regarded as equal.  (In the case that
     * either input is {@code NaN}.)  Negative and positive zero are regarded as
     * distinct.
     */
    public static boolean eq(double obj1, double obj2) {
        // Matches Double.equals and Hashing.hashCode(double), so equal values also hash equally.
        return Double.doubleToLongBits(obj1) == Double.doubleToLongBits(obj2);
    }

    /**
     * Objects may be {@code null}.
     */
    public static boolean eq(Object obj1, Object obj2) {
        // Identity check also makes two nulls equal.
        if (obj1 == obj2) {
            return true;
        }
        if (obj1 == null || obj2 == null) {
            return false;
        }
        // An array's own equals is identity, so arrays are sent to content comparison below.
        if (!obj1.getClass().isArray()) {
            return obj1.equals(obj2);
        }
        //equalize arrays
        if (obj1 instanceof long[] && obj2 instanceof long[]) {
            return eq((long[]) obj1, (long[]) obj2);
        }
        if (obj1 instanceof int[] && obj2 instanceof int[]) {
            return eq((int[]) obj1, (int[]) obj2);
        }
        if (obj1 instanceof short[] && obj2 instanceof short[]) {
            return eq((short[]) obj1, (short[]) obj2);
        }
        if (obj1 instanceof char[] && obj2 instanceof char[]) {
            return eq((char[]) obj1, (char[]) obj2);
        }
        if (obj1 instanceof byte[] && obj2 instanceof byte[]) {
            return eq((byte[]) obj1, (byte[]) obj2);
        }
        if (obj1 instanceof double[] && obj2 instanceof double[]) {
            return eq((double[]) obj1, (double[]) obj2);
        }
        if (obj1 instanceof float[] && obj2 instanceof float[]) {
            return eq((float[]) obj1, (float[]) obj2);
        }
        if (obj1 instanceof boolean[] && obj2 instanceof boolean[]) {
            return eq((boolean[]) obj1, (boolean[]) obj2);
        }
        // Checked last because every reference array passes it; arrays of different reference
        // component types are still compared element by element.
        if (obj1 instanceof Object[] && obj2 instanceof Object[]) {
            return eq((Object[]) obj1, (Object[]) obj2);
        }
        // Reached when the array types differ, or when one side is an array and the other is not.
        return false;
    }

    public static boolean eq(String obj1, String obj2) {
        // Chosen at compile time for String-typed arguments; the result is the same as eq(Object,
        // Object).
        if (obj1 == obj2) return true;
        else if (obj1 == null || obj2 == null) return false;
        else return obj1.equals(obj2);
    }

    public static boolean eq(boolean[] obj1, boolean[] obj2) {
        return Arrays.equals(obj1, obj2);
    }

    public static boolean eq(long[] obj1, long[] obj2) {
        return Arrays.equals(obj1, obj2);
    }

    public static boolean eq(int[] obj1, int[] obj2) {
        return Arrays.equals(obj1, obj2);
    }

    public static boolean eq(short[] obj1, short[] obj2) {
        return Arrays.equals(obj1, obj2);
    }

    public static boolean eq(char[] obj1, char[] obj2) {
        return Arrays.equals(obj1, obj2);
    }

    public static boolean eq(byte[] obj1, byte[] obj2) {
        return Arrays.equals(obj1, obj2);
    }

    public static boolean eq(float[] obj1, float[] obj2) {
        return Arrays.equals(obj1, obj2);
    }

    public static boolean eq(double[] obj1, double[] obj2) {
        return Arrays.equals(obj1, obj2);
    }

    /**
     * Array elements are compared deeply, so any nested arrays are
     * recursively compared as well.
     */
    public static boolean eq(Object[] obj1, Object[] obj2) {
        // deepEquals also compares nested primitive arrays by content.
        return Arrays.deepEquals(obj1, obj2);
    }

    private Equality() {
        // Throwing also stops reflective construction.
        throw new UnsupportedOperationException("This class should have no instances");
    }

    public static boolean differentClasses(Object obj1, Object obj2) {
        // Both arguments must be non-null. The check needs the exact class, so a subclass instance
        // never matches its parent.
        return obj1.getClass() != obj2.getClass();
    }
}
