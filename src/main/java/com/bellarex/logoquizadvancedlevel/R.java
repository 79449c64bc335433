package com.bellarex.logoquizadvancedlevel;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int buttonbg=0x7f020000;
        public static final int dove=0x7f020001;
        public static final int dr_pepper=0x7f020002;
        public static final int ducati=0x7f020003;
        public static final int editbg=0x7f020004;
        public static final int fila=0x7f020005;
        public static final int flickr=0x7f020006;
        public static final int ford=0x7f020007;
        public static final int fox=0x7f020008;
        public static final int galp=0x7f020009;
        public static final int giorgio_armani=0x7f02000a;
        public static final int glaxo_smith_kline=0x7f02000b;
        public static final int gradient=0x7f02000c;
        public static final int gs=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int juventus=0x7f02000f;
        public static final int jvc=0x7f020010;
        public static final int kawasaki=0x7f020011;
        public static final int l1=0x7f020012;
        public static final int l2=0x7f020013;
        public static final int l3=0x7f020014;
        public static final int l4=0x7f020015;
        public static final int lancia=0x7f020016;
        public static final int land_rover=0x7f020017;
        public static final int lego=0x7f020018;
        public static final int lenovo=0x7f020019;
        public static final int levis=0x7f02001a;
        public static final int lexmark=0x7f02001b;
        public static final int lexus=0x7f02001c;
        public static final int lg=0x7f02001d;
        public static final int logo=0x7f02001e;
        public static final int logohome=0x7f02001f;
        public static final int newpattern=0x7f020020;
        public static final int opel=0x7f020021;
        public static final int oracle=0x7f020022;
        public static final int outerbox=0x7f020023;
        public static final int outerboxc=0x7f020024;
        public static final int outerboxw=0x7f020025;
        public static final int panasonic=0x7f020026;
        public static final int paypal=0x7f020027;
        public static final int pepsi=0x7f020028;
        public static final int peugeot=0x7f020029;
        public static final int philips=0x7f02002a;
        public static final int picframe=0x7f02002b;
        public static final int pioneer=0x7f02002c;
        public static final int pixar=0x7f02002d;
        public static final int repeatline=0x7f02002e;
        public static final int shadow=0x7f02002f;
        public static final int shadowb=0x7f020030;
        public static final int splashbt=0x7f020031;
    }
    public static final class id {
        public static final int answercheck=0x7f050003;
        public static final int answerlogo=0x7f050004;
        public static final int answertext=0x7f050002;
        public static final int bottom=0x7f050005;
        public static final int imageView1=0x7f05000f;
        public static final int innertop=0x7f050006;
        public static final int ivl1=0x7f050009;
        public static final int ivl2=0x7f05000a;
        public static final int ivl3=0x7f05000b;
        public static final int ivl4=0x7f05000c;
        public static final int levelacb=0x7f050008;
        public static final int levelonegrid=0x7f050007;
        public static final int linearLayout1=0x7f050001;
        public static final int outerbox=0x7f05000d;
        public static final int questionlogo=0x7f05000e;
        public static final int scorestatus=0x7f050000;
        public static final int sphighscore=0x7f050011;
        public static final int sprate=0x7f050012;
        public static final int spstart=0x7f050010;
    }
    public static final class layout {
        public static final int actionbar=0x7f030000;
        public static final int answerinput=0x7f030001;
        public static final int levelone=0x7f030002;
        public static final int levels=0x7f030003;
        public static final int main=0x7f030004;
        public static final int question=0x7f030005;
        public static final int splash=0x7f030006;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int high_score=0x7f040003;
        public static final int new_game=0x7f040002;
        public static final int rate_this_app=0x7f040004;
    }
}
