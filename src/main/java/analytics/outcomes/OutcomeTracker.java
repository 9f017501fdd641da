/*
 * Records named outcomes three ways: unique, plain, or with a float value.
 */
package analytics.outcomes;

import org.jetbrains.annotations.NotNull;

public interface OutcomeTracker {
    void addUniqueOutcome(@NotNull String name);

    void addOutcome(@NotNull String name);


    void addOutcomeWithValue(@NotNull String name, float value);
}
