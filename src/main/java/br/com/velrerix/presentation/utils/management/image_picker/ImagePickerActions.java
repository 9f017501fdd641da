/*
 * Handles the image picker's three choices: camera, gallery and dismissal.
 */
package br.com.velrerix.presentation.utils.management.image_picker;

public interface ImagePickerActions {
	void onCameraClick();
	void onGalleryClick();
	void onDismiss();
}
