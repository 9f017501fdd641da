/*
 * Receives the path string of an image the user selected.
 */
package br.com.velrerix.presentation.utils.management.image_picker;

public interface ImagePathCallback {
	void onPathSelected(String path);
}
