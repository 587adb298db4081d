package com.example.bluelive.utils

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An emoji image in place of its code in a text.
 */
class StickerSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment)
