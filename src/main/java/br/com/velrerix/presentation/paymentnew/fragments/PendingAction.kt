package br.com.velrerix.presentation.paymentnew.fragments

/**
 * An action on the payment screen that waits for the user (kept by PaymentViewModel).
 */
interface PendingAction
