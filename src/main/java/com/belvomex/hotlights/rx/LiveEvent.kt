package com.belvomex.hotlights.rx

import android.annotation.SuppressLint

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * The class is Live event.
 * this is use to commuincate between view model to fragment or activity etc.
 * Ex. On Button click
 * mOnButtonClicked.observe(this, observer)
 * mOnButtonClicked.fire(data)
 */
class LiveEvent<T> {

    private val observers = hashMapOf<Observer<T>, LifecycleBoundObserver>()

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
     * and the [Observer.onChanged] method will get called
     * when new data is sent.
     */
    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        observe(owner, State.STARTED, observer)
    }

    /**
     * For an observer,
     *  - Makes the observer listen to the live data if it was not already listening
     *  - Indicate in which state the observer should be active.
     *  - Throws if the observer is already registered with a different owner.
     */
    fun observe(
            owner: LifecycleOwner,
            /** observer will be active only in `minimumState` or later */
            minimumState: State,
            observer: Observer<T>
    ) {
        // Registration is skipped for an owner already DESTROYED, since onStateChanged would have
        // no later destroy to trigger removal.
        if (owner.lifecycle.currentState == State.DESTROYED) {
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
        ArchTaskExecutor.getInstance().postToMainThread(postFireRunnable)
    }

    private inner class LifecycleBoundObserver(
            val owner: LifecycleOwner,
            val observer: Observer<T>,
            val minimumState: State
    ) : LifecycleEventObserver {

        /**
         * Constructing the wrapper hands it to the owner's lifecycle, which is how onStateChanged
         * later drives removal.
         */
        init {
            owner.getLifecycle().addObserver(this)
        }

        /**
         * Detaches observer from the lifecycle of the activity.
         */
        fun detachObserver() {
            owner.lifecycle.removeObserver(this)
        }

        /**
         * Returns whether the owner's lifecycle is at least in [minimumState].
         */
        fun isActive() =
                owner.lifecycle.currentState.isAtLeast(minimumState)

        /**
         * Detaches the observer from the activity
         * after it gets destroyed.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (this.owner.lifecycle.currentState == State.DESTROYED) {
                removeObserver(observer)
            }
        }

        fun isAttachedTo(owner: LifecycleOwner) =
                this.owner == owner
    }

    /**
     * Removes the observer and detaches it from its lifecycle.
     */
    fun removeObserver(observer: Observer<T>) {
        // Removing an unknown observer does nothing.
        observers.remove(observer)?.detachObserver() ?: return
    }
}
