/*
 * Builds a string of initials from Chinese text with pinyin4j, giving lowercase pinyin without
 * tones.
 */
package com.example.bluelive.widget.azlist

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

object PinyinUtils {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /** The first letter of each character's pinyin ("星河" gives "xh"); other characters stay. */
    @JvmStatic
    fun converterToFirstSpell(chines: String?): String? {
        // Null input gives an empty string, not null.
        if (chines == null) return ""
        val spell = StringBuilder()
        for (c in chines) {
            // Only characters with a code above 128 are looked up, so ASCII passes unchanged.
            // "a星1" gives "ax1".
            val pinyin = if (c.code > 128) PinyinHelper.toHanyuPinyinStringArray(c, format) else null
            // A character without a reading (null or empty array) is kept as it is. Otherwise the
            // first letter of its first reading is used.
            spell.append(if (pinyin != null && pinyin.isNotEmpty()) pinyin[0][0] else c)
        }
        return spell.toString()
    }
}
