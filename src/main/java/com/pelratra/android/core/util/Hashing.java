/*
 * Builds int hash codes with the 31-multiplier scheme: each hashCode overload turns one value of a
 * given type into an int, and each updateHash overload folds one such value into a running hash as
 * 31 * hash + hashCode(value). An Object that is an array is sent to the matching primitive or
 * Object[] overload, so arrays hash by content rather than identity, in line with the content
 * comparisons of Equality.eq. combinedHashCode chains updateHash from a seed of 1, and no state is
 * held between calls.
 */
package com.pelratra.android.core.util;

import java.util.Arrays;

/**
 * Utility methods for implementing {@link Object#hashCode()}.
 *
 * <h3>{@link Object#hashCode()}</h3>
 *
 * Use {@link #combinedHashCode(Object[])} to create hash codes for multiple
 * values. Primitive values should be converted to values using the
 * {@code hashCode} methods for primitives like {@link #hashCode(int)} or
 * {@link #hashCode(double)}. Object values should be converted using
 * {@link #hashCode(Object)}.
 *
 * <pre>
 * public int hashCode() {
 *     return combinedHashCode(
 *         intValue,
 *         shortArray,
 *         objectValue
 *     );
 * }
 * </pre>
 *
 * This class doesn't call {@code super.hashCode()} so be sure parent classes
 * implement {@link Object#hashCode()} if that's important.
 */
public final class Hashing {

    /**
     * Multiplier applied to the running hash before each value is added; the multiply and add wrap
     * on int overflow without error.
     */
    private static final int PRIME = 31;

    /**
     * byte, short and char widen to int unchanged, so (byte) -1 hashes to -1 and 'A' to 65, the
     * same results as their wrapper classes give.
     */
    public static int hashCode(byte value) {
        return value;
    }

    /**
     * Example: folding byte 2 into a running hash of 1 gives 31 * 1 + 2 = 33; the other updateHash
     * overloads use the same formula with their own hashCode.
     */
    public static int updateHash(int hash, byte value) {
        return Hashing.PRIME * hash + Hashing.hashCode(value);
    }

    public static int hashCode(char value) {
        return value;
    }

    public static int updateHash(int hash, char value) {
        return Hashing.PRIME * hash + Hashing.hashCode(value);
    }

    public static int hashCode(int value) {
        return value;
    }

    public static int updateHash(int hash, int value) {
        return Hashing.PRIME * hash + Hashing.hashCode(value);
    }

    public static int hashCode(long value) {
        // Folds the high 32 bits onto the low 32 bits by XOR, as Long.hashCode does; for 1L << 32
        // the shifted value is 1, the XOR is 0x100000001, and the cast keeps 1.
        return (int) (value ^ (value >>> 32));
    }

    public static int updateHash(int hash, long value) {
        return Hashing.PRIME * hash + Hashing.hashCode(value);
    }

    public static int hashCode(short value) {
        return value;
    }

    public static int updateHash(int hash, short value) {
        return Hashing.PRIME * hash + Hashing.hashCode(value);
    }

    public static int hashCode(boolean value) {
        // These are the same two constants Boolean.hashCode returns, so boxed and unboxed booleans
        // hash alike.
        return value ? 1231 : 1237;
    }

    public static int updateHash(int hash, boolean value) {
        return Hashing.PRIME * hash + Hashing.hashCode(value);
    }

    public static int hashCode(float value) {
        // floatToIntBits maps every NaN to one bit pattern, so all NaNs hash alike, while 0.0f and
        // -0.0f differ in bits and hash differently, matching Equality.eq(float, float).
        return Float.floatToIntBits(value);
    }

    public static int updateHash(int hash, float value) {
        return Hashing.PRIME * hash + Hashing.hashCode(value);
    }

    public static int hashCode(double value) {
        // Same NaN and signed-zero behavior as the float overload, then the 64 bits fold to 32 as
        // in hashCode(long).
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ (bits >>> 32));
    }

    public static int updateHash(int hash, double value) {
        return Hashing.PRIME * hash + Hashing.hashCode(value);
    }

    public static int hashCode(Object value) {
        if (value == null) {
            return 0;
        }
        // Arrays fall through because an array's own hashCode is identity-based.
        if (!value.getClass().isArray()) {
            return value.hashCode();
        }
        //hash code arrays
        if (value instanceof long[]) {
            return hashCode((long[]) value);
        }
        if (value instanceof int[]) {
            return hashCode((int[]) value);
        }
        if (value instanceof short[]) {
            return hashCode((short[]) value);
        }
        if (value instanceof char[]) {
            return hashCode((char[]) value);
        }
        if (value instanceof byte[]) {
            return hashCode((byte[]) value);
        }
        if (value instanceof double[]) {
            return hashCode((double[]) value);
        }
        if (value instanceof float[]) {
            return hashCode((float[]) value);
        }
        if (value instanceof boolean[]) {
            return hashCode((boolean[]) value);
        }
        // Every primitive array type was tested above, so any array reaching here has reference
        // elements and the cast succeeds; deepHashCode also hashes nested arrays by content.
        return hashCode((Object[]) value);
    }

    public static int updateHash(int hash, Object value) {
        return Hashing.PRIME * hash + Hashing.hashCode(value);
    }

    public static int updateHash(int hash, String value) {
        return Hashing.PRIME * hash + Hashing.hashCode(value);
    }

    public static <T extends Enum<T>> int updateHash(int hash, T value) {
        return Hashing.PRIME * hash + Hashing.hashCode(value);
    }

    public static int updateHash(int hash, boolean[] values) {
        return Hashing.PRIME * hash + Hashing.hashCode(values);
    }

    public static int updateHash(int hash, long[] values) {
        return Hashing.PRIME * hash + Hashing.hashCode(values);
    }

    public static int updateHash(int hash, int[] values) {
        return Hashing.PRIME * hash + Hashing.hashCode(values);
    }

    public static int updateHash(int hash, short[] values) {
        return Hashing.PRIME * hash + Hashing.hashCode(values);
    }

    public static int updateHash(int hash, char[] values) {
        return Hashing.PRIME * hash + Hashing.hashCode(values);
    }

    public static int updateHash(int hash, byte[] values) {
        return Hashing.PRIME * hash + Hashing.hashCode(values);
    }

    public static int updateHash(int hash, float[] values) {
        return Hashing.PRIME * hash + Hashing.hashCode(values);
    }

    public static int updateHash(int hash, double[] values) {
        return Hashing.PRIME * hash + Hashing.hashCode(values);
    }

    public static int updateHash(int hash, Object[] values) {
        return Hashing.PRIME * hash + Hashing.hashCode(values);
    }

    public static int hashCode(String value) {
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    public static <T extends Enum<T>> int hashCode(T value) {
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    public static int hashCode(boolean[] values) {
        // Arrays.hashCode gives 0 for a null array, like the null branches above.
        return Arrays.hashCode(values);
    }

    public static int hashCode(long[] values) {
        return Arrays.hashCode(values);
    }

    public static int hashCode(int[] values) {
        return Arrays.hashCode(values);
    }

    public static int hashCode(short[] values) {
        return Arrays.hashCode(values);
    }

    public static int hashCode(char[] values) {
        return Arrays.hashCode(values);
    }

    public static int hashCode(byte[] values) {
        return Arrays.hashCode(values);
    }

    public static int hashCode(float[] values) {
        return Arrays.hashCode(values);
    }

    public static int hashCode(double[] values) {
        return Arrays.hashCode(values);
    }

    public static int hashCode(Object[] values) {
        return Arrays.deepHashCode(values);
    }

    /**
     * Array elements are hashed using {@link #hashCode(Object)} so any
     * intermediate arrays are recursively hashed as well.
     */
    public static int combinedHashCode(Object... objects) {
        // Seed 1 with the 31 step makes the result equal to Arrays.hashCode over the same
        // arguments when none is an array; example: combinedHashCode(2, 3) boxes to Integers and
        // gives 31 * (31 * 1 + 2) + 3 = 1026.
        int hash = 1;
        for (Object value : objects) {
            // value has static type Object, so this goes through the array dispatch of
            // hashCode(Object); passing a null array as objects makes the loop throw
            // NullPointerException.
            hash = updateHash(hash, value);
        }
        return hash;
    }

    private Hashing() {
        throw new UnsupportedOperationException("This class should have no instances");
    }
}
