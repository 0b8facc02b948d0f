package unnamed;

import javax.inject.Provider;

/**
 * {@link javax.inject.Provider} set via the {@link #setDelegate} method before any calls to {@link
 * #get()} are made.
 *
 */
public final class SettableProvider<T> implements InjectionProvider<T> {
  /**
   * Provider whose delegate is bound later. get() before binding throws IllegalStateException.
   */
  private Provider<T> delegate;

  /** @throws IllegalStateException if {@link #setDelegate} has not been called. */
  @Override
  public T get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  /**
   * A delegate may be set only once. Null throws IllegalArgumentException, and a second call
   * throws IllegalStateException.
   */
  public void setDelegate(Provider<T> delegate) {
    if (delegate == null) {
      throw new IllegalArgumentException();
    }
    if (this.delegate != null) {
      throw new IllegalStateException();
    }
    this.delegate = delegate;
  }
}
