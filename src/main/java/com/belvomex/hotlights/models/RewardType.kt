/*
 * Integer reward type ids that Reward matches to rank rewards for sorting.
 */
package com.belvomex.hotlights.models

class RewardType {
    companion object {
        const val DOZEN = 3
        const val COFFEE = 2
        const val DOUGHNUT = 1
        const val SPECIALTY_COFFEE = 4
    }
}
