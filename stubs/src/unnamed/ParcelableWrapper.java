// Thin class, not the app's code: the $$Parcelable classes implement Parceler 1.1.9's
// org.parceler.ParcelWrapper under the name ParcelableWrapper.
package unnamed;

import org.parceler.ParcelWrapper;

/**
 * Thin name that the $$Parcelable classes use for Parceler 1.1.9's org.parceler.ParcelWrapper, so
 * that org.parceler.Parcels.unwrap takes their value back out.
 */
public interface ParcelableWrapper<T> extends ParcelWrapper<T> {
}
