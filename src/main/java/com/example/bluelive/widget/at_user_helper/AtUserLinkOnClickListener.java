package com.example.bluelive.widget.at_user_helper;

/** Told the id of a mention that was tapped. */
public interface AtUserLinkOnClickListener {
    void onClick(String uid);
}
