package com.example.bluelive.widget.azlist

/** A row of an A–Z list: the item and the letter it is filed under ("#" for none). */
class AZItemEntity<T : Any> {
    lateinit var value: T
    var sortLetters: String = "#"
}
