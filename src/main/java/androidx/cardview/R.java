package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 2130968757;
        public static final int cardCornerRadius = 2130968758;
        public static final int cardElevation = 2130968759;
        public static final int cardMaxElevation = 2130968760;
        public static final int cardPreventCornerOverlap = 2130968761;
        public static final int cardUseCompatPadding = 2130968762;
        public static final int cardViewStyle = 2130968763;
        public static final int contentPadding = 2130968846;
        public static final int contentPaddingBottom = 2130968847;
        public static final int contentPaddingLeft = 2130968848;
        public static final int contentPaddingRight = 2130968849;
        public static final int contentPaddingTop = 2130968850;

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099732;
        public static final int cardview_light_background = 2131099733;
        public static final int cardview_shadow_end_color = 2131099734;
        public static final int cardview_shadow_start_color = 2131099735;

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165273;
        public static final int cardview_default_elevation = 2131165274;
        public static final int cardview_default_radius = 2131165275;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131820573;
        public static final int CardView = 2131820765;
        public static final int CardView_Dark = 2131820766;
        public static final int CardView_Light = 2131820767;

        private style() {}
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = new int[]{16843071, 16843072, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850};

        private styleable() {}
    }
}
