package com.pelratra.android.core.map.cluster.algorithm

import app.map.cluster.ClusterItem
import java.util.concurrent.locks.ReentrantLock

/**
 * Adds a reentrant lock to an algorithm; every other call goes to the wrapped algorithm.
 */
class LockingClusterAlgorithm<T : ClusterItem>(
    private val algorithm: CameraAwareClusterAlgorithm<T>
) : CameraAwareClusterAlgorithm<T> by algorithm {

    private val reentrantLock = ReentrantLock()

    override fun lock() = reentrantLock.lock()

    override fun unlock() = reentrantLock.unlock()
}
