// Placeholder, not a stand-in: the screen that issue 4 (member profiles) brings into the build. The star-sky
// screens only start it; delete this file when that real PersonInfoActivity lands.
package com.example.bluelive.ui.video.activity

import androidx.appcompat.app.AppCompatActivity

class PersonInfoActivity : AppCompatActivity()
