/*
 * Ready-made crosshairs: crosshair1 takes the Crosshair defaults but turns off the dot and outer
 * lines and widens the inner gap to 3.
 */
package at.dalnozo.uc.crosshair;

import lombok.experimental.UtilityClass;

@UtilityClass
public class Presets {
    /**
     * Built once; crosshair1() returns a new object on each call.
     */
    public static final Crosshair CROSSHAIR1 = crosshair1();

    public static Crosshair crosshair1() {
        Crosshair crosshair = new Crosshair();
        crosshair.dotEnabled = false;
        crosshair.outerLinesEnabled = false;
        crosshair.innerLinesOffset = 3;
        crosshair.innerLineHorizontalLength = 5;
        crosshair.innerLineVerticalLength = 5;
        crosshair.innerLinesColor = 0xFF99FF00;
        return crosshair;
    }
}
