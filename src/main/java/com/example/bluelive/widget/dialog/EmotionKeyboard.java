/*
 * Toggles an emoji panel against the soft keyboard for one EditText, built in a chain. Call with,
 * setEmotionView, bindToEditText and bindToEmotionButton, then build. The click handlers read
 * emotionView and editText, so both must be set before the first tap. build hides the panel, so
 * the input starts with neither panel shown.
 */
package com.example.bluelive.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches an input between the soft keyboard and an emoji panel: the emotion button opens the
 * panel in place of the keyboard (or the keyboard in place of the panel), and a tap on the text
 * closes the panel.
 */
public class EmotionKeyboard {
    private final Activity activity;
    private final InputMethodManager inputManager;
    private View emotionView;
    private View contentView;
    private EditText editText;

    private EmotionKeyboard(Activity activity) {
        this.activity = activity;
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionKeyboard with(Activity activity) {
        return new EmotionKeyboard(activity);
    }

    public EmotionKeyboard setEmotionView(View emotionView) {
        this.emotionView = emotionView;
        return this;
    }

    public EmotionKeyboard bindToContent(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /**
     * Focuses the field at once. A tap on the field while the panel shows swaps the panel for the
     * keyboard.
     */
    public EmotionKeyboard bindToEditText(EditText editText, View emotionButton) {
        this.editText = editText;
        editText.requestFocus();
        editText.setOnClickListener(v -> {
            if (emotionView.isShown()) {
                emotionView.setVisibility(View.GONE);
                showSoftInput();
            }
        });
        return this;
    }

    public EmotionKeyboard bindToEmotionButton(View emotionButton) {
        // The same button toggles both ways, and the panel's current visibility decides the
        // direction.
        emotionButton.setOnClickListener(v -> {
            if (emotionView.isShown()) {
                emotionView.setVisibility(View.GONE);
                showSoftInput();
            } else {
                // The keyboard is hidden through the field's window token before the panel
                // appears, so the two are not shown together.
                inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                emotionView.setVisibility(View.VISIBLE);
            }
        });
        return this;
    }

    public EmotionKeyboard build() {
        emotionView.setVisibility(View.GONE);
        return this;
    }

    /**
     * The field is focused first, because showSoftInput acts on the view that has focus.
     */
    private void showSoftInput() {
        editText.requestFocus();
        inputManager.showSoftInput(editText, 0);
    }
}
