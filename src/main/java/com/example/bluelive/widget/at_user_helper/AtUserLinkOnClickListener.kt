package com.example.bluelive.widget.at_user_helper

/** A tap on an @-mention: the mentioned member's id. */
fun interface AtUserLinkOnClickListener {
    fun onClick(uid: String)
}
