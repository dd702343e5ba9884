package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher the payment code does its blocking work on.
 */
object DispatcherHolder {
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
