package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * Represents a kid reservation for a classroom.
 *
 * @property classroomUri A classroom uri. This classroom identifies the kids reservation.
 * @property childUri A child uri. This child will be reserved for the classroom.
 * */
class CheckRequest(
    @SerializedName("classroom")
    val classroomUri: String,
    @SerializedName("child")
    val childUri: String
)
