// The host's part of Play services' fused location provider, which can't run under Robolectric:
// LocationServices.getFusedLocationProviderClient(context) hands the app a client that answers as
// Play services would, from the device's position that a test or the start command sets (none
// until then: no fix). Registered as a shadow in src/test/resources/robolectric.properties.
package standin.host;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public final class LocationHost {
  private static Location position;

  /** Puts the device at this point, as the fix Play services last made. */
  public static void setPosition(double latitude, double longitude) {
    position = new Location(LocationManager.FUSED_PROVIDER);
    position.setLatitude(latitude);
    position.setLongitude(longitude);
    position.setTime(System.currentTimeMillis());
  }

  /** The last fix, or one delivered to the callback on its looper, as the fused provider does. */
  @Implementation
  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return (FusedLocationProviderClient) Proxy.newProxyInstance(LocationHost.class.getClassLoader(),
        new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
          if (method.getName().equals("getLastLocation") && args == null) {
            return Tasks.forResult(position);
          }
          if (method.getName().equals("requestLocationUpdates") && args[1] instanceof LocationCallback) {
            Location fix = position;
            if (fix != null) {
              new Handler((Looper) args[2]).post(() -> ((LocationCallback) args[1]).onLocationResult(LocationResult.create(List.of(fix))));
            }
            return Tasks.forResult(null);
          }
          throw new UnsupportedOperationException(method.toString());
        });
  }
}
