/*
 * Receives the Android Uri of an image chosen through a picker.
 */
package br.com.velrerix.presentation.utils.management.image_picker;

import android.net.Uri;

public interface ImagePickerResultListener {
    void onImageSelected(Uri uri);
}
