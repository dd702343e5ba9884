package appcontext

import android.content.Context

/**
 * The application context, for messages built where no context is passed in; null until set.
 */
object ContextHolder {
    var appContext: Context? = null
}
