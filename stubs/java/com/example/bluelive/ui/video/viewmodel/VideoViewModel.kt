// Placeholder, not a stand-in: issue 4 (video) merges the real VideoViewModel and its location
// upload (/Member/location). The star-sky screens only call uploadLocation; delete this file when
// that VideoViewModel lands.
package com.example.bluelive.ui.video.viewmodel

import com.example.bluelive.base.BaseViewModel

class VideoViewModel : BaseViewModel() {
    fun uploadLocation(map: Map<String, String>) = launchUI { }
}
