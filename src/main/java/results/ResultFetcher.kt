/*
 * Declares two fetch operations; the second also takes a Context and an Executor.
 */
package results

import android.content.Context
import pool.a_2
import t2.k_2
import java.util.concurrent.Executor

internal interface ResultFetcher {

    fun fetchLatest(callback: a_2<k_2>)

    fun fetch(context: Context, executor: Executor, callback: a_2<k_2>)
}
