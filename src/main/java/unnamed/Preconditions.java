package unnamed;

/** 
 * Static convenience methods that help a method or constructor check whether it was invoked
 * correctly.
 * */
public final class Preconditions {

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
  
  /**
   * Same check as above. The message is used only when reference is null.
   */
  public static <T> T checkNotNull(T reference, String errorMsg) {
    if (reference == null) {
      throw new NullPointerException(errorMsg);
    }
    return reference;
  }
}
