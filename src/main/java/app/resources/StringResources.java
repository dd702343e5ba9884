/*
 * Holds int identifiers in public static fields that are not final, so they are not compile-time
 * constants: every read fetches the current value and any code may reassign one at run time.
 */
package app.resources;

public abstract class StringResources {
    /**
     * Values rise with field order but with uneven gaps, so each is an independent constant that
     * cannot be computed from its neighbours.
     */
    public static int stringLowerA = 2131952192;
    public static int stringLowerB = 2131952196;
    public static int stringLowerC = 2131952200;
    public static int stringLowerD = 2131952201;
    public static int stringLowerE = 2131952202;
    public static int stringLowerF = 2131952203;
    public static int stringLowerG = 2131952204;
    public static int stringLowerH = 2131952205;
    public static int stringLowerI = 2131952206;
    public static int stringLowerJ = 2131952222;
    public static int stringLowerK = 2131952225;
    public static int stringLowerL = 2131952227;
    public static int stringLowerM = 2131952236;
    public static int stringLowerN = 2131952242;
    public static int stringLowerO = 2131952243;
    public static int stringLowerP = 2131952255;
    public static int stringLowerQ = 2131952266;
    public static int stringLowerR = 2131952272;
    public static int stringLowerS = 2131952273;
    public static int stringLowerT = 2131952274;
    public static int stringLowerU = 2131952275;
    public static int stringLowerV = 2131952276;
    public static int stringLowerW = 2131952277;
    public static int stringLowerX = 2131952283;
    public static int stringLowerY = 2131952291;
    public static int stringLowerZ = 2131952293;

    /**
     * This group starts one above the last lower-case value and keeps rising.
     */
    public static int stringUpperA = 2131952294;
    public static int stringUpperB = 2131952295;
    public static int stringUpperC = 2131952296;
    public static int stringUpperD = 2131952300;
    public static int stringUpperE = 2131952302;
    public static int stringUpperF = 2131952303;
    public static int stringUpperG = 2131952311;
    public static int stringUpperH = 2131952312;
    public static int stringUpperI = 2131952314;
    public static int stringUpperJ = 2131952316;
    public static int stringUpperK = 2131952332;
    public static int stringUpperL = 2131952353;
    public static int stringUpperM = 2131952354;
    public static int stringUpperN = 2131952355;
    public static int stringUpperO = 2131952356;
    public static int stringUpperP = 2131952357;
    public static int stringUpperQ = 2131952358;
    public static int stringUpperR = 2131952359;
    public static int stringUpperS = 2131952360;
    public static int stringUpperT = 2131952361;
    public static int stringUpperU = 2131952362;
    public static int stringUpperV = 2131952363;
    public static int stringUpperW = 2131952364;
    public static int stringUpperX = 2131952365;
    public static int stringUpperY = 2131952366;
    public static int stringUpperZ = 2131952367;

    /**
     * The suffix-0 groups continue the same rising sequence: this one starts one above the last
     * upper-case value, and the final upper-case group follows on from it.
     */
    public static int stringLowerA0 = 2131952368;
    public static int stringLowerB0 = 2131952369;
    public static int stringLowerC0 = 2131952370;
    public static int stringLowerD0 = 2131952371;
    public static int stringLowerE0 = 2131952372;
    public static int stringLowerF0 = 2131952374;
    public static int stringLowerG0 = 2131952375;
    public static int stringLowerH0 = 2131952376;
    public static int stringLowerI0 = 2131952377;
    public static int stringLowerJ0 = 2131952378;
    public static int stringLowerK0 = 2131952379;
    public static int stringLowerL0 = 2131952380;
    public static int stringLowerM0 = 2131952381;
    public static int stringLowerN0 = 2131952382;
    public static int stringLowerO0 = 2131952383;
    public static int stringLowerP0 = 2131952384;
    public static int stringLowerQ0 = 2131952385;
    public static int stringLowerR0 = 2131952386;
    public static int stringLowerS0 = 2131952387;
    public static int stringLowerT0 = 2131952388;
    public static int stringLowerU0 = 2131952389;
    public static int stringLowerV0 = 2131952390;
    public static int stringLowerW0 = 2131952391;
    public static int stringLowerX0 = 2131952409;
    public static int stringLowerY0 = 2131952417;
    public static int stringLowerZ0 = 2131952419;

    public static int stringUpperA0 = 2131952420;
    public static int stringUpperB0 = 2131952422;
    public static int stringUpperC0 = 2131952423;
    public static int stringUpperD0 = 2131952439;
}
