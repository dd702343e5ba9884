/*
 * Builds a serializable shop model from either of two API response shapes, copying every inherited
 * response field and turning each short-hours list into ShopHour entries. Both secondary
 * constructors go through populateFields, which deep-copies the HoursItem lists, and then fill the
 * four lateinit hour lists. An instance made only with the primary constructor leaves those lists
 * unset. distanceDisplay prefers a live distance from userLocation to the shop's coordinates and
 * otherwise formats the stored distance, while getFullAddress joins the address parts for display.
 */
package com.belvomex.hotlights.models

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.belvomex.hotlights.api.model.HoursItem
import com.belvomex.hotlights.api.model.ShopResponse
import com.belvomex.hotlights.api.model.ShopsResponseItem
import com.belvomex.hotlights.utils.convertKilometersToMiles
import java.io.Serializable
import java.math.BigDecimal
import java.util.Locale

/**
 * userLocation is a transient field, so Java serialization skips it and a deserialized Shop sees
 * null here, making distanceDisplay fall back to the stored distance.
 */
class Shop(
    @Transient val userLocation: LatLng? = null,
) : ShopsResponseItem(), Serializable {

    // Separate lists of digested shop hours
    lateinit var shopHoursDineIn: List<ShopHour>
    lateinit var shopHoursDriveThru: List<ShopHour>
    lateinit var shopHoursDelivery: List<ShopHour>
    lateinit var shopHoursHotlight: List<ShopHour>

    /**
     * Reading any of the four hour lists before assignment throws
     * UninitializedPropertyAccessException, so each secondary constructor assigns all four after
     * copying the fields.
     */
    constructor(shop: ShopsResponseItem, userLocation: LatLng?) : this(userLocation) {
        populateFields(
            siteId = shop.siteId,
            shopId = shop.shopId,
            shopName = shop.shopName,
            shopUrl = shop.shopUrl,
            address1 = shop.address1,
            address2 = shop.address2,
            city = shop.city,
            state = shop.state,
            zipCode = shop.zipCode,
            phoneNumber = shop.phoneNumber,
            faxNumber = shop.faxNumber,
            latitude = shop.latitude,
            longitude = shop.longitude,
            isClosed = shop.isClosed,
            hoursDescription = shop.hoursDescription,
            hoursDescriptionDineIn = shop.hoursDescriptionDineIn,
            hoursDescriptionDriveThru = shop.hoursDescriptionDriveThru,
            hoursDineIn = shop.hoursDineIn,
            hoursDriveThru = shop.hoursDriveThru,
            hoursDelivery = shop.hoursDelivery,
            hoursHotlight = shop.hoursHotlight,
            distance = shop.distance,
            hotLightOn = shop.hotLightOn,
            excludeFromPromo = shop.excludeFromPromo,
            hasFullEComm = shop.hasFullEComm,
            status = shop.status,
        )

        // A null short-hours list yields an empty list, so callers can iterate without null
        // checks; each entry's key becomes daysOfWeek and its value becomes hours.
        shopHoursDineIn = populateShopHours(shop.shortHoursDineIn, { it.key }, { it.value })
        shopHoursDriveThru = populateShopHours(shop.shortHoursDriveThru, { it.key }, { it.value })
        shopHoursDelivery = populateShopHours(shop.shortHoursDelivery, { it.key }, { it.value })
        shopHoursHotlight = populateShopHours(shop.shortHoursHotlight, { it.key }, { it.value })
    }

    /**
     * Mirrors the ShopsResponseItem constructor for the single-shop response type; a new model
     * field has to be added to populateFields and to both argument lists.
     */
    constructor(shop: ShopResponse, userLocation: LatLng?) : this(userLocation) {
        populateFields(
            siteId = shop.siteId,
            shopId = shop.shopId,
            shopName = shop.shopName,
            shopUrl = shop.shopUrl,
            address1 = shop.address1,
            address2 = shop.address2,
            city = shop.city,
            state = shop.state,
            zipCode = shop.zipCode,
            phoneNumber = shop.phoneNumber,
            faxNumber = shop.faxNumber,
            latitude = shop.latitude,
            longitude = shop.longitude,
            isClosed = shop.isClosed,
            hoursDescription = shop.hoursDescription,
            hoursDescriptionDineIn = shop.hoursDescriptionDineIn,
            hoursDescriptionDriveThru = shop.hoursDescriptionDriveThru,
            hoursDineIn = shop.hoursDineIn,
            hoursDriveThru = shop.hoursDriveThru,
            hoursDelivery = shop.hoursDelivery,
            hoursHotlight = shop.hoursHotlight,
            distance = shop.distance,
            hotLightOn = shop.hotLightOn,
            excludeFromPromo = shop.excludeFromPromo,
            hasFullEComm = shop.hasFullEComm,
            status = shop.status,
        )

        shopHoursDineIn = populateShopHours(shop.shortHoursDineIn, { it.key }, { it.value })
        shopHoursDriveThru = populateShopHours(shop.shortHoursDriveThru, { it.key }, { it.value })
        shopHoursDelivery = populateShopHours(shop.shortHoursDelivery, { it.key }, { it.value })
        shopHoursHotlight = populateShopHours(shop.shortHoursHotlight, { it.key }, { it.value })
    }

    // Helper function to safely copy hoursItem lists
    private fun copyHoursItems(hours: List<HoursItem>?): List<HoursItem>? {
        // Each HoursItem is rebuilt from only key and value, so later changes to the source
        // response's items do not reach this Shop; a null input stays null rather than becoming
        // empty.
        return hours?.map { hoursItem ->
            HoursItem().apply {
                this.key = hoursItem.key
                this.value = hoursItem.value
            }
        }
    }

    // Populates the fields of Shop class from either ShopsResponseItem or ShopResponse
    private fun populateFields(
        siteId: Int?,
        shopId: Int?,
        shopName: String?,
        shopUrl: String?,
        address1: String?,
        address2: String?,
        city: String?,
        state: String?,
        zipCode: String?,
        phoneNumber: String?,
        faxNumber: String?,
        latitude: BigDecimal?,
        longitude: BigDecimal?,
        isClosed: Boolean?,
        hoursDescription: String?,
        hoursDescriptionDineIn: String?,
        hoursDescriptionDriveThru: String?,
        hoursDineIn: List<HoursItem>?,
        hoursDriveThru: List<HoursItem>?,
        hoursDelivery: List<HoursItem>?,
        hoursHotlight: List<HoursItem>?,
        distance: BigDecimal?,
        hotLightOn: Boolean?,
        excludeFromPromo: Boolean?,
        hasFullEComm: Boolean?,
        status: String?
    ) {
        // The inherited properties are assigned directly, except the four hours lists, which go
        // through copyHoursItems.
        this.siteId = siteId
        this.shopId = shopId
        this.shopName = shopName
        this.shopUrl = shopUrl
        this.address1 = address1
        this.address2 = address2
        this.city = city
        this.state = state
        this.zipCode = zipCode
        this.phoneNumber = phoneNumber
        this.faxNumber = faxNumber
        this.latitude = latitude
        this.longitude = longitude
        this.isClosed = isClosed
        this.hoursDescription = hoursDescription
        this.hoursDescriptionDineIn = hoursDescriptionDineIn
        this.hoursDescriptionDriveThru = hoursDescriptionDriveThru
        this.hoursDineIn = copyHoursItems(hoursDineIn)
        this.hoursDriveThru = copyHoursItems(hoursDriveThru)
        this.hoursDelivery = copyHoursItems(hoursDelivery)
        this.hoursHotlight = copyHoursItems(hoursHotlight)
        this.distance = distance
        this.hotLightOn = hotLightOn
        this.excludeFromPromo = excludeFromPromo
        this.hasFullEComm = hasFullEComm
        this.status = status
    }

    // Generic function to handle different key/value types from the responses
    private fun <T> populateShopHours(
        hoursList: List<T>?,
        keySelector: (T) -> String,
        valueSelector: (T) -> String
    ): List<ShopHour> {
        // Being generic over the element type, this mapping serves any list whose elements the
        // selectors can turn into a days string and an hours string.
        return hoursList?.map { hour ->
            ShopHour(
                daysOfWeek = keySelector(hour),
                hours = valueSelector(hour)
            )
        } ?: emptyList()
    }

    /**
     * Computed on each read rather than stored, so Location.distanceBetween runs every time the
     * value is shown.
     */
    val distanceDisplay: String
        get() {
            fun getFormattedDistance(distance: Double): String {
                // Locale.US keeps a dot as the decimal separator on every device; the input is in
                // kilometers and is rounded to one decimal after conversion, with " miles"
                // appended.
                return "${String.format(Locale.US,"%.1f", convertKilometersToMiles(distance))} miles"
            }

            fun getDefaultDistance(shop: Shop): String {
                // The stored distance goes through the same kilometer-based formatter; with no
                // stored distance the result is an empty string.
                return shop.distance?.toDouble()?.let {
                    getFormattedDistance(it)
                } ?: ""
            }

            userLocation?.let {
                val shopLatitude = latitude
                val shopLongitude = longitude
                // Both coordinates are required; if either is null, the live calculation is
                // skipped and the stored distance is used instead.
                if (shopLatitude != null && shopLongitude != null) {
                    // distanceBetween writes its result, in meters, into the first slot of this
                    // array.
                    val distance = FloatArray(1)
                    Location.distanceBetween(
                        userLocation.latitude,
                        userLocation.longitude,
                        shopLatitude.toDouble(),
                        shopLongitude.toDouble(),
                        distance
                    )
                    // Meters are divided by 1000 to get kilometers, e.g. 12500 m becomes 12.5
                    // before conversion to miles.
                    return getFormattedDistance(distance[0].toDouble() / 1000)
                }
            }

            return getDefaultDistance(this)
        }

    /**
     * Produces e.g. "10 Oak Rd\nSpringfield, IL 62701"; passing ", " as the separator gives a
     * single-line form.
     */
    fun getFullAddress(lineSeparator: String = "\n"): String {
        val builder = StringBuilder()
        builder.append(address1)
        // A null, empty or whitespace-only address2 is left out together with its separator, so no
        // blank line appears.
        if (!address2.isNullOrBlank()) {
            builder.append(lineSeparator).append(address2)
        }
        builder.append(lineSeparator).append(city)
        builder.append(", ").append(state)
        builder.append(" ").append(zipCode)
        return builder.toString()
    }
}
