/*
 * Holder that exposes a read and write slot for the selected church as a
 * ProfileStepWelleLixItemModel.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church;

public interface ChurchHolder {
    ProfileStepWelleLixItemModel getChurch();

    void setChurch(ProfileStepWelleLixItemModel selectedChurch);
}
