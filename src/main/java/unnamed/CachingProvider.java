package unnamed;

import dagger.Lazy;

import javax.inject.Provider;

/** A {@link Lazy} and {@link Provider} implementation that memoizes the result of another {@link Provider}. */
public final class CachingProvider<T> implements Lazy<T>, Provider<T> {

  /**
   * This is always true, so the constructor's null check never runs. Null delegates are rejected
   * in of and lazyOf instead.
   */
  private static final boolean assertionsOff;

  static {
    boolean assertionsOff1 = true;
    assertionsOff = assertionsOff1;
  }

  private static final Object UNINITIALIZED = new Object();

  private volatile Object instance = UNINITIALIZED;

  private volatile Provider<T> delegate;

  private CachingProvider(Provider<T> delegate) {
    if (!assertionsOff && delegate == null) {
      throw new AssertionError();
    }
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  // cast only happens when result comes from the provider
  @Override
  public T get() {
    // Double-checked locking. The volatile read skips the lock once a value is cached, and the
    // second read inside the lock stops two threads from both calling the delegate.
    Object result = instance;

    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();

          // delegate.get() may call get() recursively and store a value first. The same instance
          // is accepted; a different one throws IllegalStateException.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result);
          }

          instance = result;
          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  /** Returns a caching provider for the given delegate provider. */
  public static <T> Provider<T> of(Provider<T> delegate) {
    Preconditions.checkNotNull(delegate);
    // A provider that is already a CachingProvider is returned as is, so caching is never layered
    // twice.
    return (delegate instanceof CachingProvider) ? delegate : new CachingProvider<T>(delegate);
  }

  /** Returns a caching {@code Lazy} for the given delegate provider. */
  public static <T> Lazy<T> lazyOf(Provider<T> delegate) {
    // Any Lazy is returned unchanged, even if it is not a CachingProvider. Its caching then
    // depends on that implementation.
    return (delegate instanceof Lazy)
        ? (Lazy<T>) delegate
        : new CachingProvider<T>(Preconditions.checkNotNull(delegate));
  }
}
