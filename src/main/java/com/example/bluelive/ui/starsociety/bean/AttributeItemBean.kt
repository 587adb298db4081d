/*
 * Holds one attribute entry as read-only strings plus a mutable checked flag.
 */
package com.example.bluelive.ui.starsociety.bean

data class AttributeItemBean(
    val attrbute_alias: String,
    val attribute_id: String,
    val attribute_name: String,
    val attributes_id: String,
    val sort: String,
    val status: String,
    var checked: Boolean
)
