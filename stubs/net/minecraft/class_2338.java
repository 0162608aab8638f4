// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public int method_10263() { return this.x; }
    public int method_10264() { return this.y; }
    public int method_10260() { return this.z; }
    public class_2338 method_10074() { return new class_2338(this.x, this.y - 1, this.z); }
    public class_2338 method_10059(class_2338 o) { return new class_2338(this.x - o.x, this.y - o.y, this.z - o.z); }
    /**
     * Returns itself, not a new mutable copy.
     */
    public class_2338 method_25503() { return this; }
}
