// Stand-in for Minecraft's WalkNodeEvaluator.
package net.minecraft;

public class class_14 {
    /**
     * Knows only three path kinds, the game many more.
     */
    public static class_7 method_23476(class_4538 level, class_2338 pos) {
        if (!level.method_8320(pos).method_26215()) return class_7.field_22;
        return level.method_8320(pos.method_10074()).method_26215() ? class_7.field_7 : class_7.field_12;
    }
}
