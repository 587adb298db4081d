// Stand-in for TUIKit's TUICore (the IM UI kit, a source module that cannot be had here): the base
// of the kit's light-themed screens.
package com.tencent.qcloud.tuicore.component.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
}
