package app.keys;

import com.nimbusds.jose.jwk.KeyOperation;
import com.nimbusds.jose.jwk.KeyUse;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Key operations.
 *
 */
public abstract class KeyOperations {
  
  
  /**
   * The key operations by key use.
   */
  public static final Map<KeyUse,Set<KeyOperation>> operationsByUse;
  
  
  static {
    // Built as a plain map and then wrapped read-only, so callers cannot add or remove key uses
    // through operationsByUse.
    Map<KeyUse,Set<KeyOperation>> aMap = new HashMap<>();
    
    aMap.put(KeyUse.SIGNATURE, new HashSet<>(Arrays.asList(KeyOperation.SIGN, KeyOperation.VERIFY)));
    aMap.put(KeyUse.ENCRYPTION, new HashSet<>(Arrays.asList(KeyOperation.ENCRYPT, KeyOperation.DECRYPT, KeyOperation.WRAP_KEY, KeyOperation.UNWRAP_KEY)));
    
    operationsByUse = Collections.unmodifiableMap(aMap);
  }
  
  
  /**
   * Returns {@code true} if the specified key operation set is allowed for the
   * given key use.
   *
   * @param keyUse      The key use.
   * @param keyOperations The key operations to check, empty or {@code null} if
   *                      none.
   *
   * @return {@code true} if the specified key operation set is allowed for the
   *         given key use, else {@code false}.
   */
  public static boolean isOperationSetAllowed(final KeyUse keyUse, final Set<KeyOperation> keyOperations) {
    
    // A missing use or operation set leaves nothing to compare, so the combination is accepted
    // rather than rejected.
    if (keyUse == null || keyOperations == null) {
      return true; // can't check
    }
    
    // Uses not in the map are accepted. Otherwise every given operation must be allowed. SIGNATURE
    // with {SIGN} passes, but {SIGN, ENCRYPT} fails. An empty set always passes.
    if (operationsByUse.containsKey(keyUse) && ! operationsByUse.get(keyUse).containsAll(keyOperations)) {
      return false;
    } else {
      return true;
    }
  }
}
