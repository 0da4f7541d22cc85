/*
 * Holds the database that GuidesRoomDao runs against. That interface declares no queries, so no
 * type converters are required.
 */
package com.pelratra.android.guides.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The Room implementation of GuidesRoomDao, made by GuidesRoomDatabase_Impl.
 */
public final class GuidesRoomDao_Impl implements GuidesRoomDao {
  private final RoomDatabase __db;

  public GuidesRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
