package com.example.bluelive.ui.aliyun

/**
 * Flags shared by the screens for the life of the process.
 */
object Constant {
    /** The main screen was left for the login screen, so a login opens it again. */
    @JvmField
    var isQuitFlag = false

    /** The star sky's music has been started once in this process. */
    @JvmField
    var isSocietyMusicFlag = false
}
