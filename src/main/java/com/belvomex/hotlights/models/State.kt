package com.belvomex.hotlights.models

/**
 * Represents a state with its full name and abbreviation.
 *
 * This class is used to store information about states, including the full name and its abbreviation.
 *
 * @property name The full name of the state.
 * @property abbreviation The abbreviation of the state.
 */
data class State(
    val name : String,
    val abbreviation : String
)
