package app.home.action

import br.com.velrerix.domain.model.home.action.ActionType

/**
 * Verifies if the action is a bonus url.
 */
val HomeAction.isBonusUrl get() = actionType == ActionType.BONUS_URL

/**
 * Verifies if the action is cells.
 */
val HomeAction.isCells get() = actionType == ActionType.CELLS

/**
 * Verifies if the action is cell finder.
 */
val HomeAction.isCellFinder get() = actionType == ActionType.CELL_FINDER

/**
 * Verifies if the action is lives.
 */
val HomeAction.isLives get() = actionType == ActionType.LIVES

/**
 * Verifies if the action is subscriptions.
 */
val HomeAction.isSubscriptions get() = actionType == ActionType.SUBSCRIPTIONS
