// Placeholder, not a stand-in: the screen that issue 6 (team up) brings into the build. The star-sky
// screens only start it; delete this file when that real TeamUpActivity lands.
package com.example.bluelive.ui.teamup

import androidx.appcompat.app.AppCompatActivity

class TeamUpActivity : AppCompatActivity()
