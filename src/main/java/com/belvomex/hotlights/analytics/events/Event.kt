package com.belvomex.hotlights.analytics.events

import android.os.Bundle

/**
 * The base of the app's analytics events: a name and no parameters unless a subclass adds them.
 */
open class Event(override var name: String) : IEvent {
    override fun toBundle(): Bundle = Bundle()
}
