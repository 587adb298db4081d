/*
 * Holds a count and item list; @Parcelize generates its Parcelable implementation.
 */
package com.example.bluelive.ui.teamup.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamUpBean(
    val count: Int,
    val list: List<TeamUpItemBean>
):Parcelable
