/*
 * Event main_create_account, sending the base Event's bundle with no extra parameters.
 */
package com.belvomex.hotlights.analytics.events

class ClickCreateAccountEvent : Event("main_create_account")
