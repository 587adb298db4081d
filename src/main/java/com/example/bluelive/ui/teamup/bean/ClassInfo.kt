/*
 * A serializable record of one activity class, in which every field, even sum and the times, is a
 * String.
 */
package com.example.bluelive.ui.teamup.bean

import java.io.Serializable

data class ClassInfo(
    val activity_class_id: String,
    val create_time: String,
    val delete_time: String,
    val descript: String,
    val pic: String,
    val status: String,
    val sum: String,
    val title: String,
    val update_time: String
):Serializable
