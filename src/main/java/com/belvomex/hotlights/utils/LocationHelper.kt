/*
 * Delivers one device location to a callback through the fused location provider. getLocation
 * first checks the fine-location permission and the locationServicesEnabled property; if either
 * fails, it logs and returns without ever calling back. Otherwise it uses the cached last location
 * when one exists. When that is null, it shows a toast and requests high-accuracy updates, passing
 * the first non-null result to onLocation on the main looper. Callers get no failure signal, so
 * onLocation may run once or not at all.
 */
package com.belvomex.hotlights.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.util.concurrent.TimeUnit

class LocationHelper(val context: Context) {
    private val logTag = LocationHelper::class.java.simpleName

    @SuppressLint("MissingPermission")
    fun getLocation(onLocation: (location: Location) -> Unit) {
        // Only fine location is checked, so a coarse-only grant also takes this early return.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.e(logTag, "unable to get current location, location permission not granted")
            return
        }

        if (!locationServicesEnabled) {
            Log.e(logTag, "unable to get current location, location services not enabled")
            return
        }

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location == null) {
                    Toast.makeText(
                        context,
                        "Requesting current location",
                        Toast.LENGTH_LONG
                    ).show()
                    // Asks for updates about every 10 s, never faster than every 5 s, and allows
                    // batched delivery up to 15 s late.
                    val locationRequest = LocationRequest.Builder(
                        Priority.PRIORITY_HIGH_ACCURACY,
                        TimeUnit.SECONDS.toMillis(10)
                    ).apply {
                        setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(5))
                        setMaxUpdateDelayMillis(TimeUnit.SECONDS.toMillis(15))
                    }.build()

                    // The first delivered result invokes onLocation on the main looper, after
                    // which the updates are removed.
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        object : LocationCallback() {
                            override fun onLocationResult(locationResult: LocationResult) {
                                // Results without a location are skipped, and the updates stay
                                // registered until a result with a location arrives.
                                val currentLocation = locationResult.lastLocation ?: return
                                // Removing the callback first stops further results, so onLocation
                                // receives only the first location.
                                fusedLocationProviderClient.removeLocationUpdates(this)
                                onLocation(currentLocation)
                            }
                        },
                        Looper.getMainLooper()
                    )
                } else {
                    onLocation(location)
                }
            }
    }

    /**
     * On API 28 and above this reads LocationManager.isLocationEnabled. Below that it reads the
     * secure LOCATION_MODE setting and treats a missing value as off.
     */
    val locationServicesEnabled: Boolean
        get() {
            // This is new method provided in API 28

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                lm.isLocationEnabled
            } else {
                // This is Deprecated in API 28
                val mode = Settings.Secure.getInt(
                    context.contentResolver, Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF
                )

                mode != Settings.Secure.LOCATION_MODE_OFF
            }
        }
}
