package model

/**
 * How many notifications the user has not read yet.
 */
data class HomeNotificationModel(
    val count: Int,
)
