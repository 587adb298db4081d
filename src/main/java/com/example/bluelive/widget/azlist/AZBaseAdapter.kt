package com.example.bluelive.widget.azlist

import androidx.recyclerview.widget.RecyclerView

/** An adapter over A–Z rows, which tells each row's letter and where a letter starts. */
abstract class AZBaseAdapter<T : Any, VH : RecyclerView.ViewHolder>(val dataList: List<AZItemEntity<T>>) :
    RecyclerView.Adapter<VH>() {

    fun getSortLetters(position: Int): String = dataList[position].sortLetters

    /** The first row filed under the letter, or -1. */
    fun getSortLettersFirstPosition(letters: String): Int = dataList.indexOfFirst { it.sortLetters == letters }

    override fun getItemCount() = dataList.size
}
