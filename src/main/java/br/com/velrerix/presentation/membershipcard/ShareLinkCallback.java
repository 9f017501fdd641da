/*
 * One callback method, so Kotlin or Java callers may pass a lambda.
 */
package br.com.velrerix.presentation.membershipcard;

/** Receives the link the server made for a membership card (to share or to download). */
public interface ShareLinkCallback {
    void onLinkReady(String shareUrl);
}
