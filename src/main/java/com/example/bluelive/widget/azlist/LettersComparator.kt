/*
 * Orders rows by letter, and "#" sorts after every other letter. Rows with equal letters compare
 * as 0.
 */
package com.example.bluelive.widget.azlist

/** A to Z, with "#" last. */
class LettersComparator<T : Any> : Comparator<AZItemEntity<T>> {
    override fun compare(a: AZItemEntity<T>, b: AZItemEntity<T>): Int = when {
        a.sortLetters == b.sortLetters -> 0
        a.sortLetters == "#" -> 1
        b.sortLetters == "#" -> -1
        else -> a.sortLetters.compareTo(b.sortLetters)
    }
}
