// Stand-in for Minecraft's LookControl; turning heads is left to the game's renderer.
package net.minecraft;

public class class_1333 {
    public void method_6226(class_1297 entity, float maxYRotSpeed, float maxXRotSpeed) {}
}
