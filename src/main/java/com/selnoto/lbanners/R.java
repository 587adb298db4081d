package com.selnoto.lbanners;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int auto_play = 2130968699;
        public static final int banner_indicator_height = 2130968718;
        public static final int banner_indicator_width = 2130968719;
        public static final int canLoop = 2130968926;
        public static final int durtion = 2130969305;
        public static final int horizontal_transitionEffect = 2130969573;
        public static final int indicatorBottomPadding = 2130969625;
        public static final int indicator_position = 2130969642;
        public static final int indicator_select = 2130969643;
        public static final int indicator_unselect = 2130969647;
        public static final int isGuide = 2130969656;
        public static final int isVertical = 2130969663;
        public static final int scroll_duration = 2130970627;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int icon_banner_false = 2131231472;
        public static final int icon_banner_true = 2131231473;

        private drawable() {
        }
    }

    public static final class id {
        public static final int accordion = 2131296359;
        public static final int alpha = 2131296421;
        public static final int bottom_mid = 2131296534;
        public static final int bottom_right = 2131296536;
        public static final int btn_start = 2131296592;
        public static final int cube = 2131296833;
        public static final int defaultEffect = 2131296852;
        public static final int depth = 2131296862;
        public static final int fade = 2131296978;
        public static final int flip = 2131297014;
        public static final int gallery = 2131297060;
        public static final int indicatorLayout = 2131297197;
        public static final int layout = 2131297307;
        public static final int rotate = 2131297933;
        public static final int stack = 2131298081;
        public static final int zoom = 2131298501;
        public static final int zoomCenter = 2131298502;
        public static final int zoomFade = 2131298503;
        public static final int zoomOut = 2131298504;
        public static final int zoomStack = 2131298505;

        private id() {
        }
    }

    public static final class layout {
        public static final int banner_layout = 2131492983;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] LMBanners = {R.attr.auto_play, R.attr.banner_indicator_height, R.attr.banner_indicator_width, R.attr.canLoop, R.attr.durtion, R.attr.horizontal_transitionEffect, R.attr.indicatorBottomPadding, R.attr.indicator_position, R.attr.indicator_select, R.attr.indicator_unselect, R.attr.isGuide, R.attr.isVertical, R.attr.scroll_duration};
        public static final int LMBanners_auto_play = 0;
        public static final int LMBanners_banner_indicator_height = 1;
        public static final int LMBanners_banner_indicator_width = 2;
        public static final int LMBanners_canLoop = 3;
        public static final int LMBanners_durtion = 4;
        public static final int LMBanners_horizontal_transitionEffect = 5;
        public static final int LMBanners_indicatorBottomPadding = 6;
        public static final int LMBanners_indicator_position = 7;
        public static final int LMBanners_indicator_select = 8;
        public static final int LMBanners_indicator_unselect = 9;
        public static final int LMBanners_isGuide = 10;
        public static final int LMBanners_isVertical = 11;
        public static final int LMBanners_scroll_duration = 12;

        private styleable() {
        }
    }
}
