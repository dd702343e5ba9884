package com.belvomex.hotlights.rx

import android.annotation.SuppressLint

import androidx.lifecycle.a0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.q_2
import androidx.lifecycle.q_2.b_2
import androidx.lifecycle.x_2

import o.c_2

/**
 * The class is Live event.
 * this is use to commuincate between view model to fragment or activity etc.
 * Ex. On Button click
 * mOnButtonClicked.observe(this, observer)
 * mOnButtonClicked.fire(data)
 */
class LiveEvent<T> {

    private val observers = hashMapOf<m0_2<T>, LifecycleBoundObserver>()

    /**
     *  Fires a non-null event to every observer in active state.
     */
    fun fire(data: T? = null) {
        // filter copies into a new map, so an observer that removes itself inside onChanged does
        // not disturb this loop. A null payload reaches no one.
        val activeObservers = observers.filter { it.value.isActive() }
        activeObservers.forEach { (observer) ->
            data?.let { observer.onChanged(it) }
        }
    }

    /**
     * Adds the observer to the observer list
     * and the [m0_2.onChanged] method will get called
     * when new data is sent.
     */
    fun observe(owner: a0_2, observer: m0_2<T>) {
        observe(owner, b_2.STARTED, observer)
    }

    /**
     * For an observer,
     *  - Makes the observer listen to the live data if it was not already listening
     *  - Indicate in which state the observer should be active.
     *  - Throws if the observer is already registered with a different owner.
     */
    fun observe(
            owner: a0_2,
            /** observer will be active only in `minimumState` or later */
            minimumState: b_2,
            observer: m0_2<T>
    ) {
        // Registration is skipped for an owner already DESTROYED, since onStateChanged would have
        // no later destroy to trigger removal.
        if (owner.lifecycle.b() == b_2.DESTROYED) {
            return
        }
        // Re-adding the same observer with the same owner is a no-op and keeps the first
        // minimumState; a different owner throws.
        if (observers[observer] == null) {
            observers[observer] = LifecycleBoundObserver(owner, observer, minimumState)
        } else if (!observers[observer]!!.isAttachedTo(owner)) {
            throw IllegalAccessException(
                    "Cannot add the same observer with different lifecycles"
            )
        }
    }

    private var postEventData: T? = null

    /**
     * The runnable reads postEventData when it runs, not when posted, so a second postFire before
     * it runs makes both runs deliver the later value.
     */
    private val postFireRunnable = Runnable {
        fire(postEventData)
    }

    @SuppressLint("RestrictedApi")
    fun postFire(data: T? = null) {
        postEventData = data
        c_2.f().c(postFireRunnable)
    }

    private inner class LifecycleBoundObserver(
            val owner: a0_2,
            val observer: m0_2<T>,
            val minimumState: b_2
    ) : x_2 {

        /**
         * Constructing the wrapper hands it to the owner's lifecycle, which is how onStateChanged
         * later drives removal.
         */
        init {
            owner.getLifecycle().a(this)
        }

        /**
         * Detaches observer from the lifecycle of the activity.
         */
        fun detachObserver() {
            owner.lifecycle.d(this)
        }

        /**
         * Returns whether the owner's lifecycle is at least in [minimumState].
         */
        fun isActive() =
                owner.lifecycle.b().b(minimumState)

        /**
         * Detaches the observer from the activity
         * after it gets destroyed.
         */
        override fun onStateChanged(source: a0_2, event: q_2.a_2) {
            if (this.owner.lifecycle.b() == b_2.DESTROYED) {
                removeObserver(observer)
            }
        }

        fun isAttachedTo(owner: a0_2) =
                this.owner == owner
    }

    /**
     * Removes the observer and detaches it from its lifecycle.
     */
    fun removeObserver(observer: m0_2<T>) {
        // Removing an unknown observer does nothing.
        observers.remove(observer)?.detachObserver() ?: return
    }
}
