// Stand-in for TUIKit's TUICore (the IM UI kit, a source module that cannot be had here): the base
// of the kit's fragments.
package com.tencent.qcloud.tuicore.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
