/*
 * Koin module that registers the Room database as a single instance, exposes each DAO as a
 * singleton drawn from it, and binds RoomTransactionRunner as the TransactionRunner.
 */
package com.pelratra.android.database

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import transaction.TransactionRunner

object DatabaseModule {
    val module = module {
        // get() resolves a Context from the Koin graph.
        single { MainDatabase.getInstance(get()) }
        single { get<MainDatabase>().accountNotificationDao() }
        single { get<MainDatabase>().serverDao() }
        single { get<MainDatabase>().serverConfigDao() }
        single { get<MainDatabase>().carSearchResultDao() }
        single { get<MainDatabase>().carSearchRemoteKeyDao() }
        singleOf(::RoomTransactionRunner) bind TransactionRunner::class
    }
}
