/*
 * Serializable option with a mutable checked flag and nullable name and value.
 */
package com.example.bluelive.ui.mine.bean

import java.io.Serializable

data class AttributeBean(var checked: Boolean, var name: String?, var value: String?) : Serializable
