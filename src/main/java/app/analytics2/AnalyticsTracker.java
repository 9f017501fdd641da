/*
 * Declares the order analytics events callers can report. The received and opened events take a
 * non-null order id and order number, and the influence-open event takes no arguments.
 */
package app.analytics2;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsTracker {
  void trackReceivedEvent(@NotNull String orderId, @NotNull String orderNumber);
  void trackInfluenceOpenEvent();
  void trackOpenedEvent(@NotNull String orderId, @NotNull String orderNumber);
}
