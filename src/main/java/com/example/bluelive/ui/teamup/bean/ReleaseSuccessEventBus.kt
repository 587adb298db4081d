package com.example.bluelive.ui.teamup.bean

/**
 * Posted when an activity was published, edited or deleted, so lists reload.
 */
class ReleaseSuccessEventBus(val isSucess: Boolean)
