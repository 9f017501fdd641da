/*
 * Parcelable record pairing an observation text with its date and source.
 */
package br.com.velrerix.domain.model.member_profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Observation(
    val date: String,
    val observation: String,
    val source: String
) : Parcelable
