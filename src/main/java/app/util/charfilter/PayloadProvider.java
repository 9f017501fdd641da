/*
 * Single-method interface that supplies a Payload through get.
 */
package app.util.charfilter;

public interface PayloadProvider {
    Payload get();
}
