/*
 * Forwards loyalty program data from Flutter to FlutterModuleUtil.updateHomeRewardsData, passing
 * an empty completion block.
 */
package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.LoyaltyProgramResponse
import com.belvomex.hotlights.flutter.pigeons.RewardsNativeLoyaltyApi

class RewardsNativeLoyaltyApiImpl(private var flutterModuleUtil: FlutterModuleUtil): RewardsNativeLoyaltyApi {

    override fun updateRewardsData(data: LoyaltyProgramResponse) {
        flutterModuleUtil.updateHomeRewardsData(data) {}
    }
}
