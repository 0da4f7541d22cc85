/*
 * Encodes nullable values, collections, maps, enums, java.time values and Parcelable objects into
 * an Android Parcel and decodes them again. Each write method has a read or create counterpart
 * that consumes the same sequence of ints, strings and bytes, so a caller must read fields in the
 * same order and with the same paired method used to write them. Scalar values start with a
 * one-int presence flag; collections start with their size, or -1 when the collection itself is
 * null. Nested structures are built by calling the simpler methods in a loop, so a map of lists
 * reuses the list encoder for each value.
 */
package com.pelratra.android.core.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static helpers; none of them keeps state between calls, so the Parcel's read or write
 * position is the only thing carried from one call to the next.
 */
public final class ParcelUtils {

    /**
     * Written in place of a collection's size. It is -1 rather than 0 so that an empty collection,
     * written with size 0, comes back as an empty collection and not as null.
     */
    private static final int NULL_COLLECTION_FLAG = -1;
    /**
     * Presence flag written before a non-null scalar. Readers compare only against
     * NULL_ELEMENT_FLAG, so any nonzero int is taken as "value follows".
     */
    private static final int NONNULL_ELEMENT_FLAG = 1;
    /**
     * Presence flag for a null scalar. Nothing else is written after it, so the reader must not
     * try to read a payload.
     */
    private static final int NULL_ELEMENT_FLAG = 0;

    /**
     * Throwing here also blocks instantiation through reflection, not only through ordinary calls.
     */
    private ParcelUtils() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * Writes the size, then each string in the set's own iteration order; strings carry no flag of
     * their own because Parcel.writeString already accepts null. Read back with
     * createStringHashSet.
     */
    public static void writeStringSet(final Parcel out, final Set<String> strings) {
        if (strings == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            out.writeInt(strings.size());
            for (final String string : strings) {
                out.writeString(string);
            }
        }
    }

    /**
     * Each element goes through writeInteger, so a null member is kept as a flag of 0. For {7} the
     * output is ints 1 (size), 1 (flag), 7. Read back with createIntegerHashSet.
     */
    public static void writeIntegerSet(final Parcel out, final Set<Integer> integers) {
        if (integers == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            out.writeInt(integers.size());
            for (final Integer integer : integers) {
                writeInteger(out, integer);
            }
        }
    }

    /**
     * Stores constants by name(), not ordinal, so reordering the enum's constants does not change
     * what is read, but renaming one makes createEnumHashSet fail on Enum.valueOf. Elements have
     * no null flag.
     */
    public static <T extends Enum<T>> void writeEnumSet(final Parcel out, final Set<T> enums) {
        if (enums == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            out.writeInt(enums.size());
            for (final T e : enums) {
                out.writeString(e.name());
            }
        }
    }

    /**
     * Writes the entry count, then key and value alternately for each entry; createStringHashMap
     * reads them in that same key-then-value order.
     */
    public static void writeStringMap(final Parcel out, final Map<String, String> stringsMap) {
        if (stringsMap == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final Set<Map.Entry<String, String>> entrySet = stringsMap.entrySet();
            out.writeInt(entrySet.size());
            for (Map.Entry<String, String> entry : entrySet) {
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
    }

    /**
     * Each inner map is written with writeStringMap, so every map carries its own count and a null
     * map inside the list is kept as -1. Read back with createStringMapArrayList.
     */
    public static void writeStringMapList(final Parcel out, final List<Map<String, String>> maps) {
        if (maps == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            out.writeInt(maps.size());
            for (final Map<String, String> map : maps) {
                writeStringMap(out, map);
            }
        }
    }

    /**
     * Each inner list uses Parcel.writeStringList, whose own length prefix is read by
     * Parcel.createStringArrayList in createStringListArrayList.
     */
    public static void writeStringListList(final Parcel out, final List<List<String>> stringsListList) {
        if (stringsListList == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final int count = stringsListList.size();
            out.writeInt(count);
            for (int i = 0; i < count; i++) {
                out.writeStringList(stringsListList.get(i));
            }
        }
    }

    /**
     * Every element carries a flag, so a list [5, null] is written as ints 2, 1, 5, 0. Read back
     * with createIntegerArrayList.
     */
    public static void writeIntegerList(final Parcel out, final List<Integer> integers) {
        if (integers == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final int count = integers.size();
            out.writeInt(count);
            for (int i = 0; i < count; i++) {
                writeInteger(out, integers.get(i));
            }
        }
    }

    /**
     * Same layout as writeIntegerList, but each present value is a Parcel double; read back with
     * createDoubleArrayList.
     */
    public static void writeDoubleList(final Parcel out, final List<Double> doubles) {
        if (doubles == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final int count = doubles.size();
            out.writeInt(count);
            for (int i = 0; i < count; i++) {
                writeDouble(out, doubles.get(i));
            }
        }
    }

    /**
     * Same layout as writeIntegerList with Parcel floats; read back with createFloatArrayList.
     */
    public static void writeFloatList(final Parcel out, final List<Float> floats) {
        if (floats == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final int count = floats.size();
            out.writeInt(count);
            for (int i = 0; i < count; i++) {
                writeFloat(out, floats.get(i));
            }
        }
    }

    /**
     * Each element is an int flag followed, when present, by one byte from writeBoolean; read back
     * with createBooleanArrayList.
     */
    public static void writeBooleanList(final Parcel out, final List<Boolean> booleans) {
        if (booleans == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final int count = booleans.size();
            out.writeInt(count);
            for (int i = 0; i < count; i++) {
                writeBooleanObject(out, booleans.get(i));
            }
        }
    }

    /**
     * Unlike writeEnumList and writeEnumSet, this stores the ordinal, so readEnum depends on the
     * enum's constants staying in the same declaration order.
     */
    public static void writeEnum(final Parcel out, final Enum<?> value) {
        if (value == null) {
            out.writeInt(NULL_ELEMENT_FLAG);
        } else {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            out.writeInt(value.ordinal());
        }
    }

    /**
     * Each element is a flag, then its name() only when present; createEnumArrayList reads the
     * flag first and skips the string read for 0.
     */
    public static <T extends Enum<T>> void writeEnumList(final Parcel out, final List<T> enums) {
        if (enums == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final int count = enums.size();
            out.writeInt(count);
            for (int i = 0; i < count; i++) {
                final T item = enums.get(i);
                if (item != null) {
                    out.writeInt(NONNULL_ELEMENT_FLAG);
                    out.writeString(item.name());
                } else {
                    out.writeInt(NULL_ELEMENT_FLAG);
                }
            }
        }
    }

    /**
     * Each inner list is written by writeIntegerList, so [[1], null] becomes ints 2, then 1, 1, 1
     * for the first list, then -1 for the null one. Read back with createIntegerListArrayList.
     */
    public static void writeIntegerListList(final Parcel out, final List<List<Integer>> integersListList) {
        if (integersListList == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final int count = integersListList.size();
            out.writeInt(count);
            for (int i = 0; i < count; i++) {
                final List<Integer> integers = integersListList.get(i);
                writeIntegerList(out, integers);
            }
        }
    }

    /**
     * The decimal travels as its toString() text, which BigDecimal's string constructor parses
     * back with the same scale, so 1.50 returns as 1.50 rather than 1.5.
     */
    public static void writeBigDecimal(final Parcel out, final BigDecimal number) {
        if (number != null) {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            out.writeString(number.toString());
        } else {
            out.writeInt(NULL_ELEMENT_FLAG);
        }
    }

    /**
     * Flag, then the raw float; readFloat consumes the same two slots.
     */
    public static void writeFloat(final Parcel out, final Float number) {
        if (number != null) {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            out.writeFloat(number);
        } else {
            out.writeInt(NULL_ELEMENT_FLAG);
        }
    }

    /**
     * Flag, then the int; used for every nullable Integer element or key in this class.
     */
    public static void writeInteger(final Parcel out, final Integer number) {
        if (number != null) {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            out.writeInt(number);
        } else {
            out.writeInt(NULL_ELEMENT_FLAG);
        }
    }

    /**
     * Flag, then the long; readLong consumes the same layout.
     */
    public static void writeLong(final Parcel out, final Long number) {
        if (number != null) {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            out.writeLong(number);
        } else {
            out.writeInt(NULL_ELEMENT_FLAG);
        }
    }

    /**
     * Flag, then the double; readDouble consumes the same layout.
     */
    public static void writeDouble(final Parcel out, final Double d) {
        if (d != null) {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            out.writeDouble(d);
        } else {
            out.writeInt(NULL_ELEMENT_FLAG);
        }
    }

    /**
     * A primitive boolean is never null, so it is a single byte with no flag: 1 for true, 0 for
     * false.
     */
    public static void writeBoolean(final Parcel out, final boolean b) {
        out.writeByte((byte) (b ? 1 : 0));
    }

    /**
     * An int flag is written first, and the byte from writeBoolean follows only when the value is
     * present; readBooleanObject mirrors this.
     */
    public static void writeBooleanObject(final Parcel out, final Boolean b) {
        if (b != null) {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            writeBoolean(out, b);
        } else {
            out.writeInt(NULL_ELEMENT_FLAG);
        }
    }

    /**
     * The array length doubles as the null marker, so a null object is written as length 0 and
     * nothing else. A non-null object's bytes come from StringUtils.gzipGsonObject; this length
     * int is written ahead of writeByteArray, which adds its own length prefix, and
     * readCompressedType uses the first one to size its buffer.
     */
    public static <T> void writeCompressedType(final Gson gson, final Parcel out, final T object) {
        if (object == null) {
            out.writeInt(NULL_ELEMENT_FLAG);
        } else {
            final byte[] gzippedOffer = StringUtils.gzipGsonObject(gson, object);
            final int size = gzippedOffer.length;
            out.writeInt(size);
            out.writeByteArray(gzippedOffer);
        }
    }

    /**
     * The object's own fields follow the flag inline, written by its writeToParcel with the given
     * flags, so the reader must pass the Creator of the same class to readParcelable.
     */
    public static void writeParcelable(final Parcel out, final Parcelable item, final int parcelableFlags) {
        if (item != null) {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            item.writeToParcel(out, parcelableFlags);
        } else {
            out.writeInt(NULL_ELEMENT_FLAG);
        }
    }


    /**
     * Reads the ordinal written by writeEnum and indexes the class's constants with it: for
     * constants A, B, C an ordinal of 2 yields C. An ordinal outside the constants array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static <T extends Enum<? super T>> T readEnum(final Parcel in, final Class<T> type) {
        T value = null;

        final int code = in.readInt();
        if (code != NULL_ELEMENT_FLAG) {
            final int ordinal = in.readInt();
            value = type.getEnumConstants()[ordinal];
        }

        return value;
    }

    /**
     * The count is also the HashSet's initial capacity; any negative count other than -1 makes the
     * HashSet constructor throw IllegalArgumentException. Pairs with writeStringSet.
     */
    public static HashSet<String> createStringHashSet(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final HashSet<String> set = new HashSet<>(count);

            for (int i = 0; i < count; i++) {
                set.add(in.readString());
            }

            return set;
        }
    }

    /**
     * Elements are read with readInteger, so a null member written by writeIntegerSet comes back
     * as null.
     */
    public static HashSet<Integer> createIntegerHashSet(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final HashSet<Integer> set = new HashSet<>(count);

            for (int i = 0; i < count; i++) {
                set.add(readInteger(in));
            }

            return set;
        }
    }

    /**
     * Each name is turned back into a constant with Enum.valueOf, which throws
     * IllegalArgumentException for a name the class no longer declares. Pairs with writeEnumSet.
     */
    public static <T extends Enum<T>> HashSet<T> createEnumHashSet(Parcel in, final Class<T> clazz) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final HashSet<T> set = new HashSet<>(count);

            for (int i = 0; i < count; i++) {
                final String name = in.readString();
                final T item = Enum.valueOf(clazz, name);
                set.add(item);
            }

            return set;
        }
    }

    /**
     * Each entry is a plain int key followed by a constant name, matching writeIntegerEnumMap;
     * neither part carries a presence flag.
     */
    public static <T extends Enum<T>> Map<Integer, T> createIntegerEnumMap(final Parcel in, final Class<T> clazz) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final Map<Integer, T> map = new HashMap<>(count);
            for (int i = 0; i < count; i++) {
                final int key = in.readInt();
                final T value = Enum.valueOf(clazz, in.readString());
                map.put(key, value);
            }
            return map;
        }
    }

    /**
     * Each inner list is rebuilt by Parcel.createStringArrayList from the length prefix that
     * writeStringList wrote in writeStringListList.
     */
    public static ArrayList<List<String>> createStringListArrayList(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final ArrayList<List<String>> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                final List<String> strings = in.createStringArrayList();
                list.add(strings);
            }
            return list;
        }
    }

    /**
     * Delegates each element to createStringHashMap, so an inner map written as null by
     * writeStringMapList comes back as a null element.
     */
    public static List<Map<String, String>> createStringMapArrayList(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final List<Map<String, String>> maps = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                final Map<String, String> stringHashMap = createStringHashMap(in);
                maps.add(stringHashMap);
            }
            return maps;
        }
    }

    /**
     * Pairs with writeStringListStringMap: each entry is a key string followed by a list that
     * Parcel.readStringList appends into a fresh ArrayList.
     */
    public static HashMap<String, List<String>> createStringListStringHashMap(Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final HashMap<String, List<String>> map = new HashMap<>(count);
            for (int i = 0; i < count; i++) {
                final String key = in.readString();
                final List<String> value = new ArrayList<>();
                in.readStringList(value);
                map.put(key, value);
            }
            return map;
        }
    }

    /**
     * Pairs with writeStringMap; the count also sizes the map.
     */
    public static HashMap<String, String> createStringHashMap(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final HashMap<String, String> urls = new HashMap<>(count);
            for (int i = 0; i < count; i++) {
                // Java evaluates method arguments left to right, so the first readString is the
                // key and the second the value, matching the order in which writeStringMap wrote
                // them.
                urls.put(in.readString(), in.readString());
            }

            return urls;
        }
    }

    /**
     * Values are raw floats with no presence flag, matching writeStringFloatMap.
     */
    public static HashMap<String, Float> createStringFloatHashMap(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            HashMap<String, Float> map = new HashMap<>(count);
            for (int i = 0; i < count; i++) {
                final String key = in.readString();
                final float value = in.readFloat();
                map.put(key, value);
            }
            return map;
        }
    }

    /**
     * Values are raw ints with no presence flag, matching writeStringIntegerMap.
     */
    public static HashMap<String, Integer> createStringIntegerHashMap(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            HashMap<String, Integer> map = new HashMap<>(count);
            for (int i = 0; i < count; i++) {
                final String key = in.readString();
                final int value = in.readInt();
                map.put(key, value);
            }
            return map;
        }
    }

    /**
     * Each value is decoded by createIntegerArrayList, so a null list under a key is kept as null.
     * Pairs with writeStringListIntegerMap.
     */
    public static HashMap<String, List<Integer>> createStringListIntegerHashMap(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            HashMap<String, List<Integer>> map = new HashMap<>(count);
            for (int i = 0; i < count; i++) {
                final String key = in.readString();
                final ArrayList<Integer> value = createIntegerArrayList(in);
                map.put(key, value);
            }
            return map;
        }
    }

    /**
     * Each value is decoded by createIntegerListArrayList, giving two nesting levels below each
     * key. Pairs with writeStringListListIntegerMap.
     */
    public static HashMap<String, List<List<Integer>>> createStringListListIntegerHashMap(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            HashMap<String, List<List<Integer>>> map = new HashMap<>(count);
            for (int i = 0; i < count; i++) {
                final String key = in.readString();
                final ArrayList<List<Integer>> value = createIntegerListArrayList(in);
                map.put(key, value);
            }
            return map;
        }
    }

    /**
     * Pairs with writeIntegerList; elements come from readInteger and may be null.
     */
    public static ArrayList<Integer> createIntegerArrayList(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final ArrayList<Integer> integers = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                final Integer integer = readInteger(in);
                integers.add(integer);
            }
            return integers;
        }

    }

    /**
     * A flag of 0 adds a null element and skips the string read, so the list keeps the same length
     * and positions as the one writeEnumList wrote.
     */
    public static <T extends Enum<T>> ArrayList<T> createEnumArrayList(final Parcel in, final Class<T> clazz) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final ArrayList<T> enums = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                final int code = in.readInt();
                T value = null;
                if (code != NULL_ELEMENT_FLAG) {
                    final String name = in.readString();
                    value = Enum.valueOf(clazz, name);
                }
                enums.add(value);
            }
            return enums;
        }
    }

    /**
     * Each inner list is decoded by createIntegerArrayList, so a -1 count at that point yields a
     * null inner list.
     */
    public static ArrayList<List<Integer>> createIntegerListArrayList(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final ArrayList<List<Integer>> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                final ArrayList<Integer> integerArrayList = createIntegerArrayList(in);
                list.add(integerArrayList);
            }
            return list;
        }
    }

    /**
     * Pairs with writeFloatList; elements come from readFloat and may be null.
     */
    public static ArrayList<Float> createFloatArrayList(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final ArrayList<Float> floats = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                final Float f = readFloat(in);
                floats.add(f);
            }
            return floats;
        }
    }

    /**
     * Pairs with writeDoubleList; elements come from readDouble and may be null.
     */
    public static ArrayList<Double> createDoubleArrayList(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final ArrayList<Double> doubles = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                final Double d = readDouble(in);
                doubles.add(d);
            }
            return doubles;
        }
    }

    /**
     * Pairs with writeBooleanList; elements come from readBooleanObject and may be null.
     */
    public static ArrayList<Boolean> createBooleanArrayList(final Parcel in) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final ArrayList<Boolean> booleans = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                final Boolean b = readBooleanObject(in);
                booleans.add(b);
            }
            return booleans;
        }
    }

    /**
     * The text written by writeBigDecimal is parsed back, so the value and its scale round-trip.
     */
    public static BigDecimal readBigDecimal(final Parcel in) {
        BigDecimal number = null;
        final int flag = in.readInt();
        if (flag != NULL_ELEMENT_FLAG) {
            String string = in.readString();
            number = new BigDecimal(string);
        }
        return number;
    }

    /**
     * Any nonzero flag means a float follows; 0 returns null without reading further.
     */
    public static Float readFloat(final Parcel in) {
        Float number = null;
        final int flag = in.readInt();
        if (flag != NULL_ELEMENT_FLAG) {
            number = in.readFloat();
        }
        return number;
    }

    /**
     * Any nonzero flag means an int follows; 0 returns null without reading further.
     */
    public static Integer readInteger(final Parcel in) {
        Integer number = null;
        final int flag = in.readInt();
        if (flag != NULL_ELEMENT_FLAG) {
            number = in.readInt();
        }
        return number;
    }

    /**
     * Any nonzero flag means a long follows; 0 returns null without reading further.
     */
    public static Long readLong(final Parcel in) {
        Long number = null;
        final int flag = in.readInt();
        if (flag != NULL_ELEMENT_FLAG) {
            number = in.readLong();
        }
        return number;
    }

    /**
     * Any nonzero flag means a double follows; 0 returns null without reading further.
     */
    public static Double readDouble(final Parcel in) {
        Double number = null;
        final int flag = in.readInt();
        if (flag != NULL_ELEMENT_FLAG) {
            number = in.readDouble();
        }
        return number;
    }

    /**
     * Only the byte value 1 counts as true; every other byte, including a 2, reads as false.
     */
    public static boolean readBoolean(final Parcel in) {
        return in.readByte() == 1;
    }

    /**
     * The flag int is read first, and the byte only when the flag is nonzero, matching
     * writeBooleanObject.
     */
    public static Boolean readBooleanObject(final Parcel in) {
        Boolean b = null;
        final int flag = in.readInt();
        if (flag != NULL_ELEMENT_FLAG) {
            b = readBoolean(in);
        }
        return b;
    }

    /**
     * A size of 0 means writeCompressedType saw null. Otherwise the buffer is allocated to that
     * size, filled by readByteArray from the array that follows, and handed to
     * StringUtils.gunzipGsonObject with the target class.
     */
    public static <T> T readCompressedType(final Gson gson, final Parcel in, final Class<T> type) {
        final int size = in.readInt();
        if (size != NULL_ELEMENT_FLAG) {
            final byte[] bytes = new byte[size];
            in.readByteArray(bytes);
            return StringUtils.gunzipGsonObject(gson, bytes, type);
        }

        return null;
    }

    /**
     * The creator reads the object's fields from the current position, so it must belong to the
     * class whose writeToParcel produced them.
     */
    public static <T extends Parcelable> T readParcelable(final Parcel in, final Parcelable.Creator<? extends T> creator) {
        T item = null;

        final int code = in.readInt();
        if (code != NULL_ELEMENT_FLAG) {
            item = creator.createFromParcel(in);
        }

        return item;
    }

    /**
     * Each inner list is decoded by Parcel.createTypedArrayList, pairing with
     * Parcel.writeTypedList in writeTypedListList.
     */
    public static <T extends Parcelable> ArrayList<List<T>> createTypedListArrayList(final Parcel in,
                                                                                     final Parcelable.Creator<T> creator) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final ArrayList<List<T>> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                final ArrayList<T> typedList = in.createTypedArrayList(creator);
                list.add(typedList);
            }
            return list;
        }
    }

    /**
     * Each entry is a key string followed by a flagged Parcelable from readParcelable, so null
     * values are kept. Pairs with writeTypedStringMap.
     */
    public static <T extends Parcelable> HashMap<String, T> createTypedStringHashMap(final Parcel in,
                                                                                     final Parcelable.Creator<T> creator) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final HashMap<String, T> result = new HashMap<>(count);
            for (int i = 0; i < count; i++) {
                final String key = in.readString();
                final T value = readParcelable(in, creator);
                result.put(key, value);
            }
            return result;
        }
    }

    /**
     * Keys are read with readInteger because writeTypedIntegerMap writes them with writeInteger,
     * so a key is preceded by its own flag and may come back null.
     */
    public static <T extends Parcelable> HashMap<Integer, T> createTypedIntegerHashMap(final Parcel in,
                                                                                       final Parcelable.Creator<T> creator) {
        final int count = in.readInt();
        if (count == NULL_COLLECTION_FLAG) {
            return null;
        } else {
            final HashMap<Integer, T> result = new HashMap<>(count);
            for (int i = 0; i < count; i++) {
                final Integer key = readInteger(in);
                final T value = readParcelable(in, creator);
                result.put(key, value);
            }
            return result;
        }
    }

    /**
     * The year, month and day ints are read in the argument order that writeLocalDate wrote them;
     * LocalDate.of throws DateTimeException if they do not form a valid date.
     */
    public static LocalDate readLocalDate(final Parcel in) {
        LocalDate result = null;
        final int code = in.readInt();
        if (code != NULL_ELEMENT_FLAG) {
            result = LocalDate.of(in.readInt(), in.readInt(), in.readInt());
        }
        return result;
    }

    /**
     * Rebuilds the time from its second of day, then replaces the nanoseconds: 10:30:15.5 is
     * written as 37815 and 500000000 and read back to the same time.
     */
    public static LocalTime readLocalTime(final Parcel in) {
        LocalTime result = null;
        final int code = in.readInt();
        if (code != NULL_ELEMENT_FLAG) {
            result = LocalTime.ofSecondOfDay(in.readInt());
            result = result.withNano(in.readInt());
        }
        return result;
    }

    /**
     * Reads year then month as written by writeYearMonth; month must be 1 to 12 or YearMonth.of
     * throws.
     */
    public static YearMonth readYearMonth(final Parcel in) {
        YearMonth result = null;
        final int code = in.readInt();
        if (code != NULL_ELEMENT_FLAG) {
            result = YearMonth.of(in.readInt(), in.readInt());
        }
        return result;
    }

    /**
     * After its own flag, the date and the time each carry their own flag, because
     * writeLocalDateTime delegates to writeLocalDate and writeLocalTime.
     */
    public static LocalDateTime readLocalDateTime(final Parcel in) {
        LocalDateTime result = null;
        final int code = in.readInt();
        if (code != NULL_ELEMENT_FLAG) {
            final LocalDate date = readLocalDate(in);
            final LocalTime time = readLocalTime(in);
            result = LocalDateTime.of(date, time);
        }
        return result;
    }

    /**
     * The local date-time block is read first, then the zone id string. A non-null value therefore
     * occupies 9 ints, namely 1 outer flag, 1 date-time flag, a flag plus 3 date ints and a flag
     * plus 2 time ints, followed by the id string.
     */
    public static ZonedDateTime readZonedDateTime(final Parcel in) {
        ZonedDateTime result = null;
        final int code = in.readInt();
        if (code != NULL_ELEMENT_FLAG) {
            final LocalDateTime localDateTime = readLocalDateTime(in);
            final ZoneId id = ZoneId.of(in.readString());
            result = ZonedDateTime.of(localDateTime, id);
        }
        return result;
    }

    /**
     * Keys are unboxed to plain ints and values written by name() with no flags, so every key and
     * value must be non-null here. Read back with createIntegerEnumMap.
     */
    public static <T extends Enum<T>> void writeIntegerEnumMap(final Parcel out, final Map<Integer, T> map) {
        if (map == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final int size = map.size();
            out.writeInt(size);

            final Set<Map.Entry<Integer, T>> entrySet = map.entrySet();
            for (Map.Entry<Integer, T> entry : entrySet) {
                out.writeInt(entry.getKey());
                out.writeString(entry.getValue().name());
            }
        }
    }

    /**
     * Each entry is its key followed by a Parcel.writeStringList block;
     * createStringListStringHashMap reads them in that order.
     */
    public static void writeStringListStringMap(final Parcel out, final Map<String, List<String>> map) {
        if (map == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final Set<Map.Entry<String, List<String>>> entrySet = map.entrySet();
            out.writeInt(entrySet.size());
            for (Map.Entry<String, List<String>> entry : entrySet) {
                out.writeString(entry.getKey());
                out.writeStringList(entry.getValue());
            }
        }
    }

    /**
     * Values are unboxed into plain ints with no flag, so a null value throws NullPointerException
     * during writing. Read back with createStringIntegerHashMap.
     */
    public static void writeStringIntegerMap(final Parcel out, final Map<String, Integer> map) {
        if (map == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final Set<Map.Entry<String, Integer>> entrySet = map.entrySet();
            out.writeInt(entrySet.size());
            for (Map.Entry<String, Integer> entry : entrySet) {
                out.writeString(entry.getKey());
                out.writeInt(entry.getValue());
            }
        }
    }

    /**
     * Each value goes through writeIntegerList, so a null list under a key is written as -1. Read
     * back with createStringListIntegerHashMap.
     */
    public static void writeStringListIntegerMap(final Parcel out, final Map<String, List<Integer>> map) {
        if (map == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final Set<Map.Entry<String, List<Integer>>> entrySet = map.entrySet();
            out.writeInt(entrySet.size());
            for (Map.Entry<String, List<Integer>> entry : entrySet) {
                out.writeString(entry.getKey());
                writeIntegerList(out, entry.getValue());
            }
        }
    }

    /**
     * Each value goes through writeIntegerListList, nesting the size-prefixed layout twice under
     * each key. Read back with createStringListListIntegerHashMap.
     */
    public static void writeStringListListIntegerMap(final Parcel out, final Map<String, List<List<Integer>>> map) {
        if (map == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final Set<Map.Entry<String, List<List<Integer>>>> entrySet = map.entrySet();
            out.writeInt(entrySet.size());
            for (Map.Entry<String, List<List<Integer>>> entry : entrySet) {
                out.writeString(entry.getKey());
                writeIntegerListList(out, entry.getValue());
            }
        }
    }

    /**
     * Values are unboxed floats with no flag, matching the raw readFloat in
     * createStringFloatHashMap.
     */
    public static void writeStringFloatMap(final Parcel out, final Map<String, Float> map) {
        if (map == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            final Set<Map.Entry<String, Float>> entrySet = map.entrySet();
            out.writeInt(entrySet.size());
            for (Map.Entry<String, Float> entry : entrySet) {
                out.writeString(entry.getKey());
                out.writeFloat(entry.getValue());
            }
        }
    }

    /**
     * After the flag come year, month value (1 to 12) and day of month, the order readLocalDate
     * passes them to LocalDate.of.
     */
    public static void writeLocalDate(final Parcel out, final LocalDate date) {
        if (date != null) {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            out.writeInt(date.getYear());
            out.writeInt(date.getMonthValue());
            out.writeInt(date.getDayOfMonth());
        } else {
            out.writeInt(NULL_ELEMENT_FLAG);
        }
    }

    /**
     * Two ints after the flag suffice because second of day is at most 86399 and nanoseconds at
     * most 999999999, both within int range.
     */
    public static void writeLocalTime(final Parcel out, final LocalTime time) {
        if (time != null) {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            out.writeInt(time.toSecondOfDay());
            out.writeInt(time.getNano());
        } else {
            out.writeInt(NULL_ELEMENT_FLAG);
        }
    }

    /**
     * After the flag come year and month value, matching readYearMonth.
     */
    public static void writeYearMonth(final Parcel out, final YearMonth yearMonth) {
        if (yearMonth != null) {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            out.writeInt(yearMonth.getYear());
            out.writeInt(yearMonth.getMonthValue());
        } else {
            out.writeInt(NULL_ELEMENT_FLAG);
        }
    }

    /**
     * The outer flag is followed by two complete flagged blocks, which readLocalDateTime consumes
     * by calling readLocalDate and readLocalTime.
     */
    public static void writeLocalDateTime(final Parcel out, final LocalDateTime localDateTime) {
        if (localDateTime != null) {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            writeLocalDate(out, localDateTime.toLocalDate());
            writeLocalTime(out, localDateTime.toLocalTime());
        } else {
            out.writeInt(NULL_ELEMENT_FLAG);
        }
    }

    /**
     * Only the local date-time and the zone id are stored; on reading, ZonedDateTime.of derives
     * the offset again from the zone id.
     */
    public static void writeZonedDateTime(final Parcel out, final ZonedDateTime zonedDateTime) {
        if (zonedDateTime != null) {
            out.writeInt(NONNULL_ELEMENT_FLAG);
            writeLocalDateTime(out, zonedDateTime.toLocalDateTime());
            out.writeString(zonedDateTime.getZone().getId());
        } else {
            out.writeInt(NULL_ELEMENT_FLAG);
        }
    }

    /**
     * Keys go through writeInteger and values through writeParcelable, so both carry flags and may
     * be null; createTypedIntegerHashMap reads the same layout.
     */
    public static <T extends Parcelable> void writeTypedIntegerMap(final Parcel out, Map<Integer, T> urls, int parcelableFlags) {
        if (urls == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            Set<Map.Entry<Integer, T>> entrySet = urls.entrySet();
            out.writeInt(entrySet.size());
            for (Map.Entry<Integer, T> entry : entrySet) {
                writeInteger(out, entry.getKey());
                writeParcelable(out, entry.getValue(), parcelableFlags);
            }
        }
    }

    /**
     * Each key string is followed by a flagged Parcelable; createTypedStringHashMap reads them
     * with the same Creator.
     */
    public static <T extends Parcelable> void writeTypedStringMap(final Parcel out, Map<String, T> urls, int parcelableFlags) {
        if (urls == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            Set<Map.Entry<String, T>> entrySet = urls.entrySet();
            out.writeInt(entrySet.size());
            for (Map.Entry<String, T> entry : entrySet) {
                out.writeString(entry.getKey());
                writeParcelable(out, entry.getValue(), parcelableFlags);
            }
        }
    }

    /**
     * Inner lists use Parcel.writeTypedList, which writes each element without this class's flags;
     * createTypedListArrayList decodes them with Parcel.createTypedArrayList.
     */
    public static <T extends Parcelable> void writeTypedListList(final Parcel out, List<List<T>> list) {
        if (list == null) {
            out.writeInt(NULL_COLLECTION_FLAG);
        } else {
            int size = list.size();
            out.writeInt(size);
            for (int i = 0; i < size; i++) {
                out.writeTypedList(list.get(i));
            }
        }
    }
}
