/*
 * Pairs a data string with a status string, both non-null.
 */
package com.example.bluelive.ui.video.bean

data class FileBean(
  val data: String,
  val status: String
)
