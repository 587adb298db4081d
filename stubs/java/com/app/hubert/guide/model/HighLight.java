// Stand-in for NewbieGuide (not served): the shape of a highlighted area.
package com.app.hubert.guide.model;

public class HighLight {
    public enum Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }
}
