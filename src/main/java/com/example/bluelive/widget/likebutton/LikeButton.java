package com.example.bluelive.widget.likebutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.bluelive.R;

/**
 * The heart of a like or favourite: red when liked, grey when not; a tap's animation pops it.
 */
public class LikeButton extends AppCompatImageView {
    private boolean liked;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.heart_love);
        setLiked(false);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setColorFilter(liked ? Color.RED : Color.LTGRAY);
    }

    public void onStartAnimal() {
        animate().scaleX(1.3f).scaleY(1.3f).setDuration(150)
                .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(150));
    }
}
