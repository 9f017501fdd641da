/*
 * Builds an Android NotificationChannelGroup from an id and a display name.
 */
package notifications;

import android.app.NotificationChannelGroup;

public abstract class NotificationChannelGroups {

  public static NotificationChannelGroup create(String id, CharSequence name) {
    return new NotificationChannelGroup(id, name);
  }
}
