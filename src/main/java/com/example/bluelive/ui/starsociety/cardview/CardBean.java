/*
 * Holds a card cover as either an int or a String; each constructor sets just one of the two
 * fields.
 */
package com.example.bluelive.ui.starsociety.cardview;

public class CardBean {
    public int cov;
    public String cover;

    public CardBean(int cov) {
        this.cov = cov;
    }

    public CardBean(String cover) {
        this.cover = cover;
    }
}
