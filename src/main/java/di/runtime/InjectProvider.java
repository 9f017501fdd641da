package di.runtime;

import javax.inject.Provider;

/**
 * A {@link Provider} that builds the values it returns.
 */
public interface InjectProvider extends Provider {
}
