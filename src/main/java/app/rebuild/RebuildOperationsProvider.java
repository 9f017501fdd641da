/*
 * Looks up rebuild operations from a non-null passphrase and user id; the result is annotated
 * nullable, so callers must handle null.
 */
package app.rebuild;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.operations.RebuildOperation;

public interface RebuildOperationsProvider {

    @Nullable
    List<RebuildOperation> getRebuildOperationsIfCurrentUser(@NotNull String passphrase, @NotNull String userId);

}
