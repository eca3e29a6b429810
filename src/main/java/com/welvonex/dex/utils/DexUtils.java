/*
 * Scales a raw magnitude down to a number plus an SI-style prefix, returned together in a Power
 * object for display.
 */
package com.welvonex.dex.utils;

import com.welvonex.dex.model.entity.Power;

public class DexUtils {

    /**
     * Tests thresholds from 10^24 downward and uses the first one p strictly exceeds, so 2500
     * gives Power(2.5, "k"). Exactly 1000 is not above 10^3 and gives Power(10, "h"). Anything at
     * or below 100, including zero and negatives, falls to the last branch and is divided by 10,
     * so 50 gives Power(5, "da").
     */
    public static Power getPower(double p) {
        return p > Math.pow(10, 24) ? new Power(p / Math.pow(10, 24), "Y") : //Y
                p > Math.pow(10, 21) ? new Power(p / Math.pow(10, 21), "Z") : //Z
                        p > Math.pow(10, 18) ? new Power(p / Math.pow(10, 18), "E") : //E
                                p > Math.pow(10, 15) ? new Power(p / Math.pow(10, 15), "P") : //P
                                        p > Math.pow(10, 12) ? new Power(p / Math.pow(10, 12), "T") : //T
                                                p > Math.pow(10, 9) ? new Power(p / Math.pow(10, 9), "G") : //G
                                                        p > Math.pow(10, 6) ? new Power(p / Math.pow(10, 6), "M") : //M
                                                                p > Math.pow(10, 3) ? new Power(p / Math.pow(10, 3), "k") : //k
                                                                        p > Math.pow(10, 2) ? new Power(p / Math.pow(10, 2), "h") : //h
                                                                                new Power(p / Math.pow(10, 1), "da");//da
    }
}
