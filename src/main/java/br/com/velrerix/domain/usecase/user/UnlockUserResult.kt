package br.com.velrerix.domain.usecase.user

/**
 * The answer to unlocking the user by token; isUnlocking stays true while the unlock runs.
 */
data class UnlockUserResult(val isUnlocking: Boolean)
