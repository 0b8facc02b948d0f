// Thin class, not the app's code: the screens call Parceler 1.1.9's org.parceler.Parcels under
// the name ParcelUtils (20 files); this hands each call on to Parcels.
package unnamed;

import android.os.Parcelable;

import org.parceler.Parcels;

/**
 * Thin class under the name that the screens use for Parceler 1.1.9's org.parceler.Parcels:
 * wrap and marshall are Parcels.wrap, unwrap and unmarshall are Parcels.unwrap.
 */
public final class ParcelUtils {
  private ParcelUtils() {
  }

  public static <T> Parcelable wrap(T input) {
    return Parcels.wrap(input);
  }

  public static <T> Parcelable marshall(T input) {
    return Parcels.wrap(input);
  }

  public static <T> T unwrap(Parcelable input) {
    return Parcels.unwrap(input);
  }

  public static <T> T unmarshall(Parcelable input) {
    return Parcels.unwrap(input);
  }
}
