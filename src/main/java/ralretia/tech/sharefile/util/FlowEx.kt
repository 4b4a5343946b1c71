/*
 * Adds a channel send that reports failure as false instead of throwing.
 */
package ralretia.tech.sharefile.util

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.SendChannel

/**
 * Returns false without sending once the channel is closed; otherwise trySend's result decides,
 * and a CancellationException also becomes false.
 */
fun <E> SendChannel<E>.safeOffer(value: E): Boolean {
    if (isClosedForSend) return false
    return try {
        trySend(value).isSuccess
    } catch (ex: CancellationException) {
        false
    }
}
