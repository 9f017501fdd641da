/*
 * Profile flow callback that receives either a selected option id or a ProfileStepItem result.
 */
package br.com.velrerix.presentation.profile.flow;

import profile3.ProfileStepItem;

public interface ProfileFlowCallback {
    void onOptionSelected(int selectedId);

    void onResultReceived(ProfileStepItem result);
}
