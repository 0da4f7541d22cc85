package com.pelratra.android.kayakhotels.database

/**
 * The DAO of the hotel chat messages that [KayakHotelsRoomDatabase] hands out. No code
 * calls into it yet, so it declares no queries.
 */
abstract class ChatMessagesDAO
