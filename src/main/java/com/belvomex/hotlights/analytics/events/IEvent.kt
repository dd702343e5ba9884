package com.belvomex.hotlights.analytics.events

import android.os.Bundle

/**
 * Represents a single event whose name and optional set of parameters
 * can be logged for analytics.
 */
interface IEvent {
    /**
     * Tracker sends name as the Firebase event name; toBundle supplies the parameters.
     */
    var name: String
    fun toBundle(): Bundle
}
