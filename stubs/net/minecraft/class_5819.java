// Stand-in for Minecraft's RandomSource.
package net.minecraft;

import java.util.Random;

/**
 * A java.util.Random here; the game's is an interface.
 */
public class class_5819 extends Random {
    public int method_43048(int bound) { return this.nextInt(bound); }
    public double method_43059() { return this.nextGaussian(); }
}
