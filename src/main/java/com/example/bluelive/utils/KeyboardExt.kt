/*
 * Lets a view hide the soft keyboard by handing itself to CommonUtils.
 */
package com.example.bluelive.utils

import android.content.Context
import android.view.View

fun View.hideInputKeyboard(context: Context) = CommonUtils.hideInputKeyboard(this, context)
