/*
 * Predicate over a ClientConnection, where accepts returns whether it qualifies.
 */
package app.util.charfilter;

public interface RequestAcceptor {
    boolean accepts(ClientConnection clientConnection);
}
