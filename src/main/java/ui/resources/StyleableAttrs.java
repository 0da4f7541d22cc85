/*
 * Holds plain integer fields and int arrays, all public static, none final, with no methods.
 * Because no field is final, callers read each current value at runtime instead of inlining a
 * constant. Any code can reassign a field or overwrite an array element, and every other reader
 * sees the change. Every array lists its values in ascending order, and several arrays repeat
 * values from others, sometimes at different indices.
 */
package ui.resources;

/**
 * No constructor is declared, so Java supplies a public one; instances can be created even though
 * they hold no state.
 */
public final class StyleableAttrs {

    /**
     * The mode fields are 0, 1 and 2. modeNone and unsetFlag share 0, and modeOne equals stateOne,
     * so a bare value cannot tell these fields apart.
     */
    public static int modeNone = 0;
    public static int modeOne = 1;
    public static int modeTwo = 2;
    public static int unsetFlag = 0;
    /**
     * The state fields are the consecutive integers 1 to 11 written in hexadecimal, not separate
     * bits. So stateOne | stateTwo equals stateThree, and stateTen is 10.
     */
    public static int stateOne = 0x00000001;
    public static int stateTwo = 0x00000002;
    public static int stateThree = 0x00000003;
    public static int stateFour = 0x00000004;
    public static int stateFive = 0x00000005;
    public static int stateSix = 0x00000006;
    public static int stateSeven = 0x00000007;
    public static int stateEight = 0x00000008;
    public static int stateNine = 0x00000009;
    public static int stateTen = 0x0000000a;
    public static int stateEleven = 0x0000000b;
    /**
     * This array and all those below are single shared instances. Writing an element changes it
     * for everyone who holds the array, so a change meant to stay local needs a copy first.
     */
    public static int[] styleableGroupOne = {
            2130968676, 2130968683, 2130968684, 2130969001, 2130969002, 2130969003, 2130969004,
            2130969005, 2130969006, 2130969072, 2130969123, 2130969124, 2130969190, 2130969347, 2130969356, 2130969364,
            2130969365, 2130969380, 2130969408, 2130969444, 2130969603, 2130969840, 2130969910, 2130969936, 2130969937,
            2130970145, 2130970150, 2130970304, 2130970320
    };
    /**
     * Its only value is also the first element of styleableGroupTwentyFive.
     */
    public static int[] styleableGroupTwo = {16842931};
    public static int[] styleableGroupThree = {16843071};
    /**
     * Zero length: any index access throws ArrayIndexOutOfBoundsException, and a loop over it runs
     * no times.
     */
    public static int[] styleableGroupFour = {};
    /**
     * Five of its six values also appear in styleableGroupOne; only 2130968906 does not.
     */
    public static int[] styleableGroupFive = {
            2130968676, 2130968683, 2130968906, 2130969347, 2130970150, 2130970320
    };
    public static int[] styleableGroupSix = {2130969228, 2130969415};
    public static int[] styleableGroupSeven = {
            16842994, 2130968761, 2130968764, 2130969591, 2130969592, 2130969775, 2130970061, 2130970069
    };
    /**
     * Holds the same six values in the same order as styleableGroupThirtyFive. It is still a
     * separate array, so a change made through one is not seen through the other.
     */
    public static int[] styleableGroupEight = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * Its last value, 16843161, is also the first of styleableGroupTen and the only element of
     * styleableGroupThirtySix. The same value therefore sits at index 1, 0 and 0 in those three
     * arrays.
     */
    public static int[] styleableGroupNine = {16842960, 16843161};
    public static int[] styleableGroupTen = {16843161, 16843849, 16843850, 16843851};
    public static int[] styleableGroupEleven = {16843033, 2130970101, 2130970301, 2130970302};
    public static int[] styleableGroupTwelve = {16843074, 2130970295, 2130970296, 2130970297};
    /**
     * Starts with 16842804, as do styleableGroupFourteen and styleableGroupThirtyThree.
     */
    public static int[] styleableGroupThirteen = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] styleableGroupFourteen = {
            16842804, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130969162,
            2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969169, 2130969170, 2130969194, 2130969270,
            2130969308, 2130969318, 2130969478, 2130969583, 2130970204, 2130970263
    };
    /**
     * The longest array here: two smaller values come first, followed by a long ascending run of
     * larger ones.
     */
    public static int[] styleableGroupFifteen = {
            16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594,
            2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968619,
            2130968625, 2130968626, 2130968627, 2130968628, 2130968662, 2130968732, 2130968753, 2130968754, 2130968755,
            2130968756, 2130968757, 2130968766, 2130968767, 2130968849, 2130968860, 2130968922, 2130968923, 2130968924,
            2130968926, 2130968927, 2130968928, 2130968929, 2130968954, 2130968956, 2130968978, 2130969017, 2130969110,
            2130969115, 2130969116, 2130969129, 2130969134, 2130969175, 2130969176, 2130969180, 2130969181, 2130969183,
            2130969364, 2130969396, 2130969587, 2130969588, 2130969589, 2130969590, 2130969593, 2130969594, 2130969595,
            2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969874, 2130969875, 2130969876,
            2130969909, 2130969911, 2130969947, 2130969949, 2130969950, 2130969951, 2130969993, 2130969999, 2130970001,
            2130970002, 2130970085, 2130970086, 2130970163, 2130970227, 2130970229, 2130970230, 2130970231, 2130970233,
            2130970234, 2130970235, 2130970236, 2130970248, 2130970250, 2130970323, 2130970325, 2130970333, 2130970334,
            2130970405, 2130970423, 2130970424, 2130970425, 2130970426, 2130970427, 2130970428, 2130970429, 2130970430,
            2130970431, 2130970432
    };
    public static int[] styleableGroupSixteen = {2130968640};
    /**
     * Shares its first value, 16843173, with styleableGroupTwentyThree.
     */
    public static int[] styleableGroupSeventeen = {16843173, 16843551, 16844359, 2130968641, 2130969469};
    public static int[] styleableGroupEighteen = {16843015, 2130968758, 2130968769, 2130968770};
    public static int[] styleableGroupNineteen = {2130968657, 2130968658, 2130968707, 2130968921, 2130969166, 2130969330, 2130970084, 2130970276};
    /**
     * Seven consecutive values, 2130969310 through 2130969316.
     */
    public static int[] styleableGroupTwenty = {2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316};
    public static int[] styleableGroupTwentyOne = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969307, 2130969317, 2130969318, 2130969319, 2130970364};
    public static int[] styleableGroupTwentyTwo = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] styleableGroupTwentyThree = {16843173, 16844052};
    public static int[] styleableGroupTwentyFour = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969124, 2130969132, 2130969707, 2130970054};
    public static int[] styleableGroupTwentyFive = {16842931, 16842996, 16842997, 16843137};
    public static int[] styleableGroupTwentySix = {16843436, 16843437};
    public static int[] styleableGroupTwentySeven = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleableGroupTwentyEight = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968642, 2130968997,
            2130969387, 2130969388, 2130969850, 2130970049, 2130970336
    };
    public static int[] styleableGroupTwentyNine = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969932, 2130970139
    };
    public static int[] styleableGroupThirty = {16843126, 16843465, 2130969863};
    public static int[] styleableGroupThirtyOne = {2130970121};
    public static int[] styleableGroupThirtyTwo = {2130969865, 2130969872};
    public static int[] styleableGroupThirtyThree = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968647,
            2130968648, 2130968663, 2130968675, 2130968685, 2130968899, 2130968985, 2130969093, 2130969332, 2130969345,
            2130969355, 2130969389, 2130969486, 2130969944, 2130969945, 2130969990, 2130969991, 2130969992, 2130970144,
            2130970154, 2130970398, 2130970411
    };
    public static int[] styleableGroupThirtyFour = {16842930, 16843126, 16843131, 16843362, 2130969910};
    public static int[] styleableGroupThirtyFive = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * One element, so only index 0 is valid.
     */
    public static int[] styleableGroupThirtySix = {16843161};
    public static int[] styleableGroupThirtySeven = {16843044, 16843045, 16843074, 2130970060, 2130970095, 2130970159, 2130970160, 2130970164, 2130970287, 2130970288, 2130970289, 2130970341, 2130970353, 2130970354};
    public static int[] styleableGroupThirtyEight = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969308, 2130969318, 2130970204, 2130970263
    };
    /**
     * Contains the run 2130969001 to 2130969006 that is also in styleableGroupOne, but at indices
     * 5 to 10 here and 3 to 8 there. An index into one array therefore does not pick the same
     * value in the other.
     */
    public static int[] styleableGroupThirtyNine = {
            16842927, 16843072, 2130968759, 2130968910, 2130968911, 2130969001, 2130969002, 2130969003,
            2130969004, 2130969005, 2130969006, 2130969603, 2130969605, 2130969697, 2130969708, 2130969837, 2130969838,
            2130969910, 2130970145, 2130970148, 2130970149, 2130970304, 2130970309, 2130970310, 2130970311, 2130970312,
            2130970313, 2130970314, 2130970317, 2130970318
    };
    public static int[] styleableGroupForty = {16842752, 16842970, 2130969867, 2130969870, 2130970275};
    public static int[] styleableGroupFortyOne = {16842964, 2130968685, 2130968686};
    public static int[] styleableGroupFortyTwo = {16842960, 16842994, 16842995};
    /**
     * Together with the next array it covers 2130970365 to 2130970380 with no gap: three values
     * here and thirteen there.
     */
    public static int[] styleableGroupFortyThree = {2130970365, 2130970366, 2130970367};
    public static int[] styleableGroupFortyFour = {
            2130970368, 2130970369, 2130970370, 2130970371, 2130970372, 2130970373, 2130970374,
            2130970375, 2130970376, 2130970377, 2130970378, 2130970379, 2130970380
    };
}
