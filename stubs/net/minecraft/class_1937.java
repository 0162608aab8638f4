// Stand-in for Minecraft's Level: flat, solid below y = 0 and air above, other blocks set by hand.
package net.minecraft;

import java.util.*;

public class class_1937 implements class_4538 {
    private final boolean clientSide;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_1937(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean method_8608() { return this.clientSide; }
    public void method_8501(class_2338 pos, class_2680 state) { this.blocks.put(pos, state); }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return this.blocks.getOrDefault(pos, new class_2680(pos.y() < 0 ? class_2246.field_10340 : class_2246.field_10124));
    }

    @Override
    public boolean method_8587(class_1297 entity, class_238 box) {
        for (int x = (int) Math.floor(box.minX()); x < box.maxX(); x++)
            for (int y = (int) Math.floor(box.minY()); y < box.maxY(); y++)
                for (int z = (int) Math.floor(box.minZ()); z < box.maxZ(); z++)
                    if (!this.method_8320(new class_2338(x, y, z)).method_26215()) return false;
        return true;
    }

    /**
     * Runs the entity's handler directly; a game server level sends it to clients.
     */
    public void method_8421(class_1297 entity, byte id) { entity.method_5711(id); }

    /**
     * Prints here; the game draws particles only on clients.
     */
    public void method_8406(String particle, double x, double y, double z, double dx, double dy, double dz) {
        System.out.printf("particle %s at %.2f %.2f %.2f%n", particle, x, y, z);
    }
}
