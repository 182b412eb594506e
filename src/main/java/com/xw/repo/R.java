package com.xw.repo;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int x_clearDrawable = 0x7f0404e0;
        public static final int x_disableClear = 0x7f0404e1;
        public static final int x_disableEmoji = 0x7f0404e2;
        public static final int x_hidePwdDrawable = 0x7f0404e3;
        public static final int x_separator = 0x7f0404e4;
        public static final int x_showPwdDrawable = 0x7f0404e5;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int x_et_svg_ic_clear_24dp = 0x7f0801b8;
        public static final int x_et_svg_ic_hide_password_24dp = 0x7f0801b9;
        public static final int x_et_svg_ic_show_password_24dp = 0x7f0801ba;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f14003b;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] XEditText = {
                0x7f0404e0, 0x7f0404e1, 0x7f0404e2, 0x7f0404e3,
                0x7f0404e4, 0x7f0404e5
        };
        public static final int XEditText_x_clearDrawable = 0;
        public static final int XEditText_x_disableClear = 1;
        public static final int XEditText_x_disableEmoji = 2;
        public static final int XEditText_x_hidePwdDrawable = 3;
        public static final int XEditText_x_separator = 4;
        public static final int XEditText_x_showPwdDrawable = 5;

        private styleable() {
        }
    }
}
