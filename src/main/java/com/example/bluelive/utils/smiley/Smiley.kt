package com.example.bluelive.utils.smiley

/**
 * One emoji: the code written in the text, e.g. "[微笑]", and the image shown for it.
 */
data class Smiley(val code: String, val resCode: Int)
