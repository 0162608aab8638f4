// Stand-in for Minecraft's AABB.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_996(class_2338 p) {
        return new class_238(this.minX + p.x(), this.minY + p.y(), this.minZ + p.z(), this.maxX + p.x(), this.maxY + p.y(), this.maxZ + p.z());
    }
}
