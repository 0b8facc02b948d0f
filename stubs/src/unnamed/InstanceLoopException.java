// Thin class, not the app's code: the $$Parcelable classes throw Parceler 1.1.9's
// org.parceler.ParcelerRuntimeException under the name InstanceLoopException.
package unnamed;

import org.parceler.ParcelerRuntimeException;

/**
 * Thin name that the $$Parcelable classes use for Parceler 1.1.9's
 * org.parceler.ParcelerRuntimeException, thrown when a parcel refers back to an instance still
 * being built.
 */
public class InstanceLoopException extends ParcelerRuntimeException {
  public InstanceLoopException(String message) {
    super(message);
  }
}
