package ultimate.milk.simulation.prank;

public final class R {
    public static final class anim {
        public static final int anim_android=0x7f040000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int add_plus_selector=0x7f020000;
        public static final int bg=0x7f020002;
        public static final int big_img=0x7f020003;
        public static final int bubbles=0x7f020004;
        public static final int crack=0x7f020005;
        public static final int icon=0x7f020007;
        public static final int magicbutton=0x7f020008;
        public static final int seq_0001=0x7f020009;
        public static final int seq_00010=0x7f02000a;
        public static final int seq_00011=0x7f02000b;
        public static final int seq_00012=0x7f02000c;
        public static final int seq_00013=0x7f02000d;
        public static final int seq_00014=0x7f02000e;
        public static final int seq_00015=0x7f02000f;
        public static final int seq_00016=0x7f020010;
        public static final int seq_00017=0x7f020011;
        public static final int seq_00018=0x7f020012;
        public static final int seq_00019=0x7f020013;
        public static final int seq_0002=0x7f020014;
        public static final int seq_00020=0x7f020015;
        public static final int seq_00021=0x7f020016;
        public static final int seq_00022=0x7f020017;
        public static final int seq_00023=0x7f020018;
        public static final int seq_00024=0x7f020019;
        public static final int seq_00025=0x7f02001a;
        public static final int seq_00026=0x7f02001b;
        public static final int seq_00027=0x7f02001c;
        public static final int seq_00028=0x7f02001d;
        public static final int seq_00029=0x7f02001e;
        public static final int seq_0003=0x7f02001f;
        public static final int seq_00030=0x7f020020;
        public static final int seq_00031=0x7f020021;
        public static final int seq_00032=0x7f020022;
        public static final int seq_00033=0x7f020023;
        public static final int seq_00034=0x7f020024;
        public static final int seq_00035=0x7f020025;
        public static final int seq_00036=0x7f020026;
        public static final int seq_00037=0x7f020027;
        public static final int seq_00038=0x7f020028;
        public static final int seq_00039=0x7f020029;
        public static final int seq_0004=0x7f02002a;
        public static final int seq_00040=0x7f02002b;
        public static final int seq_00041=0x7f02002c;
        public static final int seq_0005=0x7f02002d;
        public static final int seq_0006=0x7f02002e;
        public static final int seq_0007=0x7f02002f;
        public static final int seq_0008=0x7f020030;
        public static final int seq_0009=0x7f020031;
        public static final int start_sel=0x7f020032;
        public static final int start_un=0x7f020033;
    }
    public static final class id {
        public static final int action_settings=0x7f07000c;
        public static final int ad2=0x7f070005;
        public static final int broke=0x7f070004;
        public static final int button1=0x7f070007;
        public static final int button2=0x7f070008;
        public static final int button3=0x7f070009;
        public static final int foam=0x7f070003;
        public static final int imageView=0x7f070002;
        public static final int linearLayout2=0x7f070001;
        public static final int rlout=0x7f070000;
        public static final int rout=0x7f070006;
        public static final int startAppBanner2=0x7f07000b;
        public static final int text1=0x7f07000a;
    }
    public static final class layout {
        public static final int activity_beer=0x7f030000;
        public static final int activity_imilk=0x7f030001;
        public static final int activity_main=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class raw {
        public static final int blast=0x7f050000;
        public static final int burp=0x7f050001;
        public static final int fill=0x7f050002;
        public static final int pour=0x7f050003;
        public static final int power=0x7f050004;
    }
    public static final class string {
        public static final int Exit_Prompt=0x7f080003;
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int hello_world=0x7f080002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
}
