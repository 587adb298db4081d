// Stand-in for guideview (com.binioter:guideview, not served): the piece of a guide overlay that
// tuichat's MutiComponent implements; no guide in the build shows one.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
