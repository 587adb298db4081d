// Placeholder, not a stand-in: the screen that issue 9 (IM chat) brings into the build. The star-sky
// screens only start it; delete this file when that real TUIC2CChatActivity lands.
package com.example.bluelive.ui.mine.chat

import androidx.appcompat.app.AppCompatActivity

class TUIC2CChatActivity : AppCompatActivity()
