// Stand-in for Minecraft's LevelReader.
package net.minecraft;

public interface class_4538 {
    class_2680 method_8320(class_2338 pos);
    boolean method_8587(class_1297 entity, class_238 box);
}
