/*
 * Lists the navigation outcomes the profile settings screen can signal.
 */
package br.com.velrerix.presentation.settings;

public enum ProfileSettingsNavigationOptions {
    IDLE,
    EXECUTE_MENU_ACTION,
    DELETE_ACCOUNT,
    LOGOUT
}
