/*
 * Offers one shared dispatcher backed by a single-thread executor, so every block dispatched on it
 * runs on that same thread, one at a time.
 */
package com.valriro.sharefile.utils

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object CoroutineEx {

    private val singleExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    val singleThread: ExecutorCoroutineDispatcher = singleExecutor.asCoroutineDispatcher()
}
