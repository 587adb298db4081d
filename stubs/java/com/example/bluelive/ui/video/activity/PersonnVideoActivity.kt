// Placeholder, not a stand-in: the player screen that issue 4 (video feed) brings into the build. The
// interaction notices only start it; delete this file when that real PersonnVideoActivity lands.
package com.example.bluelive.ui.video.activity

import androidx.appcompat.app.AppCompatActivity

class PersonnVideoActivity : AppCompatActivity()
