package com.huawei.android.hms.base;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131100089;
        public static final int emui_color_gray_10 = 2131100090;
        public static final int emui_color_gray_7 = 2131100091;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131296628;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131492925;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131821369;
        public static final int hms_bindfaildlg_message = 2131821370;
        public static final int hms_bindfaildlg_title = 2131821371;
        public static final int hms_confirm = 2131821372;
        public static final int hms_is_spoof = 2131821373;
        public static final int hms_spoof_hints = 2131821375;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131886314;

        private style() {
        }
    }
}
