/*
 * Holds int identifiers in public static fields that are not final, so the values are not
 * compile-time constants: any code can reassign them and readers see the current value.
 */
package app.resources;

public abstract class DrawableIds {
    /**
     * Values rise with field order but with gaps, so no field can be derived from a neighbour;
     * each must be copied exactly when changed.
     */
    public static int drawableLowerA = 2131231123;
    public static int drawableLowerB = 2131231124;
    public static int drawableLowerC = 2131231172;
    public static int drawableLowerD = 2131231189;
    public static int drawableLowerE = 2131231214;
    public static int drawableLowerF = 2131231215;
    public static int drawableLowerG = 2131231216;
    public static int drawableLowerH = 2131231217;
    public static int drawableLowerI = 2131231218;
    public static int drawableLowerJ = 2131231219;
    public static int drawableLowerK = 2131231220;
    public static int drawableLowerL = 2131231221;
    public static int drawableLowerM = 2131231222;
    public static int drawableLowerN = 2131231223;
    public static int drawableLowerO = 2131231224;
    public static int drawableLowerP = 2131231225;
    public static int drawableLowerQ = 2131231226;
    public static int drawableLowerR = 2131231227;
    public static int drawableLowerS = 2131231228;
    public static int drawableLowerT = 2131231229;
    public static int drawableLowerU = 2131231230;
    public static int drawableLowerV = 2131231231;
    public static int drawableLowerW = 2131231232;
    public static int drawableLowerX = 2131231233;
    public static int drawableLowerY = 2131231234;
    public static int drawableLowerZ = 2131231235;

    /**
     * The upper-case group continues the same rising sequence after the lower-case group, ending
     * with a wider gap before the last field.
     */
    public static int drawableUpperA = 2131231236;
    public static int drawableUpperB = 2131231237;
    public static int drawableUpperC = 2131231238;
    public static int drawableUpperD = 2131231239;
    public static int drawableUpperE = 2131231240;
    public static int drawableUpperF = 2131231241;
    public static int drawableUpperG = 2131231242;
    public static int drawableUpperH = 2131231243;
    public static int drawableUpperI = 2131231244;
    public static int drawableUpperJ = 2131231245;
    public static int drawableUpperK = 2131231246;
    public static int drawableUpperL = 2131231249;
}
