// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    protected final class_5819 field_5974 = new class_5819();
    private final class_1937 level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;

    public class_1297(class_1937 level) {
        this.level = level;
    }

    public class_1937 method_37908() { return this.level; }
    public UUID method_5667() { return this.uuid; }
    public double method_23317() { return this.x; }
    public double method_23318() { return this.y; }
    public double method_23321() { return this.z; }
    public float method_36454() { return this.yRot; }
    public float method_36455() { return this.xRot; }
    public double method_23322(double scale) { return this.x + (this.field_5974.nextDouble() - 0.5) * scale; }
    public double method_23319() { return this.y + this.field_5974.nextDouble(); }
    public double method_23325(double scale) { return this.z + (this.field_5974.nextDouble() - 0.5) * scale; }
    public boolean method_7325() { return false; }
    public boolean method_5816() { return false; }
    public boolean method_5765() { return false; }
    /**
     * Read from the block below on each call, unlike the game's Entity, which returns a stored
     * flag set by movement.
     */
    public boolean method_24828() { return !this.level.method_8320(this.method_24515().method_10074()).method_26215(); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z)); }
    public class_238 method_5829() { return new class_238(this.x - 0.3, this.y, this.z - 0.3, this.x + 0.3, this.y + 1.8, this.z + 0.3); }

    public double method_5858(class_1297 o) { return Math.pow(this.x - o.x, 2) + Math.pow(this.y - o.y, 2) + Math.pow(this.z - o.z, 2); }

    public void method_5808(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void method_5652(class_2487 tag) {}
    public void method_5749(class_2487 tag) {}
    /**
     * Writes only what method_5652 adds; the game also saves position, motion and UUID.
     */
    public class_2487 method_5647(class_2487 tag) { this.method_5652(tag); return tag; }
    public void method_5651(class_2487 tag) { this.method_5749(tag); }
    public void method_5711(byte id) {}
    public void method_5773() {}
}
