// Placeholder, not a stand-in: the real screen (src/main/java/.../ui/video/activity/PersonnVideoActivity.kt)
// belongs to the video issue and is still out of the build. Delete this file when it comes in.
package com.example.bluelive.ui.video.activity;

import android.app.Activity;

public class PersonnVideoActivity extends Activity {
}
