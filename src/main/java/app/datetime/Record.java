/*
 * Declares a record's read-only contract: text and integer attributes, an active flag, a
 * timestamp, matching against another record, and formatting by a pattern.
 */
package app.datetime;

public interface Record {
    String getName();

    String getLabel();

    String getTitle();

    String getDescription();

    String getCode();

    int getIndex();

    int getWeight();

    int getDepth();

    int getCount();

    int getLevel();

    boolean isActive();

    long getTimestamp();

    boolean matches(final Record record);

    String format(final String format);

    String toString();
}
