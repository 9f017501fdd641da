/*
 * An interface that declares no methods, so any class can implement it.
 */
package com.stripe.android.paymentelement.embedded.content;

public interface EmbeddedContentObserver {}
