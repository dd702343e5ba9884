package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.LoyaltyProgramResponse
import com.belvomex.hotlights.flutter.pigeons.NativeLoyaltyApi

/**
 * Handles interactions with native loyalty functionality from Flutter.
 *
 * @param flutterModuleUtil A utility class that provides methods to
 * manipulate Flutter modules, including communication with Flutter.
 */
class NativeLoyaltyApiImpl(private var flutterModuleUtil : FlutterModuleUtil) : NativeLoyaltyApi  {

    /**
     * Updates the rewards data in the Flutter module.
     * This method is invoked when there is new loyalty program data to be sent to Flutter.
     *
     * @param data A LoyaltyProgramResponse object containing the updated loyalty program details.
     */
    override fun updateRewardsData(data: LoyaltyProgramResponse) {
        // The result of the update is ignored.
        flutterModuleUtil.updateRewardsData(data) { _ -> }
    }
}
