// Placeholder, not a stand-in: the screen that issue 7 (mine: reports) brings into the build. The star-sky
// screens only start it; delete this file when that real ReportContentActivity lands.
package com.example.bluelive.ui.mine

import androidx.appcompat.app.AppCompatActivity

class ReportContentActivity : AppCompatActivity()
