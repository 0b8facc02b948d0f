package unnamed;

import dagger.MembersInjector;

/** Static utility methods pertaining to {@link MembersInjector} instances. */
public final class MembersInjectors {

  /** Injects the members of {@code instance} and returns it. */
  public static <T> T injectMembers(MembersInjector<T> membersInjector, T instance) {
    // Returns the same instance it was given, so the call can be used inline.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a no-op {@code MembersInjector}.
   */
  public static <T> MembersInjector<T> noOp() {
    @SuppressWarnings("unchecked")
    // instance is parameterized for any object
    MembersInjector<T> noOpMembersInjector = (MembersInjector<T>) NoOpMembersInjector.INSTANCE;
    return noOpMembersInjector;
  }

  /**
   * A single shared instance serves every T. The cast in noOp works because injectMembers ignores
   * the type and only checks for null.
   */
  enum NoOpMembersInjector implements MembersInjector<Object> {
    INSTANCE;

    @Override
    public void injectMembers(Object instance) {
      // Even the no-op injector rejects a null instance with NullPointerException.
      Preconditions.checkNotNull(instance);
    }
  }
}
