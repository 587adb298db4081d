// Stand-in for AndroidAutoSize's CustomAdapt (not served): the size a screen is laid out for. The
// host here scales nothing, so the interface only carries the two answers.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
