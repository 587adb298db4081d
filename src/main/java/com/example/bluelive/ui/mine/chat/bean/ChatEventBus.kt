package com.example.bluelive.ui.mine.chat.bean

/** Members were added to a group from the people I follow. */
data class ChatCreatGroupEventBus(val isSucess: Boolean)

/** The chat partner's account is disabled: the chat closes. */
data class ChatDiseaseEventBus(val isSucess: Boolean)

/** The chat's "闪照" action: pick a photo to send as a flash photo. */
data class ChatFlashSuccessEventBus(val isSucess: Boolean)

/** The chat's "位置" action: pick a place on the map to send. */
data class ChatLocationSuccessEventBus(val isSucess: Boolean)

/** An announcement to the member toId, sent into the group. */
data class ChatGuanxuanSuccessEventBus(val toId: String)
