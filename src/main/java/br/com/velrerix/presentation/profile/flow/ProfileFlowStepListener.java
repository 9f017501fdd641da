/*
 * Callback that tells the profile flow a step either finished or was cancelled.
 */
package br.com.velrerix.presentation.profile.flow;

public interface ProfileFlowStepListener {

    void onStepDone();

    void onStepCancelled();
}
