/*
 * Empty marker interface; implementing it adds a type tag but no methods.
 */
package br.com.velrerix.presentation.profile.flow;

public interface ProfileFlowMarker {
}
