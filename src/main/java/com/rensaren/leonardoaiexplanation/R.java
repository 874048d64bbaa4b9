package com.rensaren.leonardoaiexplanation;

/**
 * Wrapper class for accessing resource IDs.
 * This class provides access to the resource IDs used by the Android application.
 */
public final class R {

    // Private constructor to prevent external instantiation.
    private R() { }
    public static final class anim {
        public static final int splash_screen_animation = 0x7f01002c;
        private anim() { }
    }
    public static final class color {
        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f050302;
        public static final int purple_500 = 0x7f050303;
        public static final int purple_700 = 0x7f050304;
        public static final int teal_200 = 0x7f050311;
        public static final int teal_700 = 0x7f050312;
        public static final int white = 0x7f050315;
        private color() { }
    }
    public static final class drawable {
        public static final int blur = 0x7f08007c;
        public static final int dev = 0x7f08009d;
        public static final int gameico = 0x7f08009e;
        public static final int ic_launcher_background = 0x7f0800a5;
        public static final int ic_launcher_foreground = 0x7f0800a6;
        public static final int icon = 0x7f0800af;
        public static final int next_rounded = 0x7f0800eb;
        public static final int rounded_button = 0x7f0800f8;
        public static final int splashicon = 0x7f0800f9;
        private drawable() { }
    }
    public static final class id {
        public static final int TextTitle = 0x7f09000e;
        public static final int adLayout = 0x7f090047;
        public static final int alertTitle = 0x7f09004b;
        public static final int button = 0x7f09006b;
        public static final int imageView = 0x7f0900e6;
        public static final int noButton = 0x7f090142;
        public static final int splash_logo = 0x7f0901a3;
        public static final int textView = 0x7f0901ce;
        public static final int textView2 = 0x7f0901cf;
        public static final int textView3 = 0x7f0901d0;
        public static final int textView4 = 0x7f0901d1;
        public static final int textView5 = 0x7f0901d2;
        public static final int textView6 = 0x7f0901d3;
        public static final int textView7 = 0x7f0901d4;
        public static final int textView8 = 0x7f0901d5;
        public static final int textViewNextActivity = 0x7f0901d6;
        public static final int yesButton = 0x7f090208;
        private id() { }
    }
    public static final class layout {
        public static final int activity_detaille = 0x7f0c001c;
        public static final int activity_home = 0x7f0c001d;
        public static final int activity_main = 0x7f0c001e;
        public static final int activity_splash = 0x7f0c001f;
        public static final int dialog_back_alert = 0x7f0c0032;
        private layout() { }
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;
        private mipmap() { }
    }
    public static final class string {
        public static final int Generate = 0x7f100000;
        public static final int GenerateTitle = 0x7f100001;
        public static final int Howtouse = 0x7f100002;
        public static final int HowtouseTitle = 0x7f100003;
        public static final int Prompt = 0x7f100004;
        public static final int PromptTitle = 0x7f100005;
        public static final int app_name = 0x7f100022;
        public static final int pricing = 0x7f1000b8;
        public static final int pricingTitle = 0x7f1000b9;
        public static final int text1 = 0x7f1000c8;
        public static final int whatis = 0x7f1000c9;
        public static final int whatisTitle = 0x7f1000ca;
        public static final int work = 0x7f1000cb;
        public static final int workTitle = 0x7f1000cc;
        private string() { }
    }
    public static final class style {
        public static final int Theme_LeonardoAiExplanation = 0x7f110228;
        private style() { }
    }
    public static final class xml {
        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
        private xml() { }
    }
}
