package unnamed;

import javax.inject.Provider;

/**
 * A {@link Provider} used internally for dependency injection.
 *
 */
public interface InjectionProvider<T> extends Provider<T> {}
