/*
 * App-wide constants, here the US states with their postal codes, each kept as a State of full
 * name and two-letter code.
 */
package com.belvomex.hotlights

import com.belvomex.hotlights.models.State

/**
 * The states list has 51 entries, the fifty states plus the District of Columbia, ordered
 * alphabetically by full name, so DC comes between Delaware and Florida. listOf gives a read-only
 * List, so the list can't be changed through this reference, and it is built once when Constants
 * is first used. An entry inserted in the middle shifts the index of every entry after it.
 */
object Constants {
    /**
     * The US states and the District of Columbia, by name, with their two-letter postal
     * abbreviations (StateValidator accepts these).
     */
    val states: List<State> = listOf(
        State("Alabama", "AL"),
        State("Alaska", "AK"),
        State("Arizona", "AZ"),
        State("Arkansas", "AR"),
        State("California", "CA"),
        State("Colorado", "CO"),
        State("Connecticut", "CT"),
        State("Delaware", "DE"),
        State("District of Columbia", "DC"),
        State("Florida", "FL"),
        State("Georgia", "GA"),
        State("Hawaii", "HI"),
        State("Idaho", "ID"),
        State("Illinois", "IL"),
        State("Indiana", "IN"),
        State("Iowa", "IA"),
        State("Kansas", "KS"),
        State("Kentucky", "KY"),
        State("Louisiana", "LA"),
        State("Maine", "ME"),
        State("Maryland", "MD"),
        State("Massachusetts", "MA"),
        State("Michigan", "MI"),
        State("Minnesota", "MN"),
        State("Mississippi", "MS"),
        State("Missouri", "MO"),
        State("Montana", "MT"),
        State("Nebraska", "NE"),
        State("Nevada", "NV"),
        State("New Hampshire", "NH"),
        State("New Jersey", "NJ"),
        State("New Mexico", "NM"),
        State("New York", "NY"),
        State("North Carolina", "NC"),
        State("North Dakota", "ND"),
        State("Ohio", "OH"),
        State("Oklahoma", "OK"),
        State("Oregon", "OR"),
        State("Pennsylvania", "PA"),
        State("Rhode Island", "RI"),
        State("South Carolina", "SC"),
        State("South Dakota", "SD"),
        State("Tennessee", "TN"),
        State("Texas", "TX"),
        State("Utah", "UT"),
        State("Vermont", "VT"),
        State("Virginia", "VA"),
        State("Washington", "WA"),
        State("West Virginia", "WV"),
        State("Wisconsin", "WI"),
        State("Wyoming", "WY")
    )
}
