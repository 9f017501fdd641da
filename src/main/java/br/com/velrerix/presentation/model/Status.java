/*
 * Names the states a screen's data can be in, from loading to idle.
 */
package br.com.velrerix.presentation.model;

public enum Status {
  LOADING, SUCCESS, EMPTY_RESPONSE, ERROR, IDLE
}
