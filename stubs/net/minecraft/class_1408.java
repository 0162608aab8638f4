// Stand-in for Minecraft's PathNavigation: walks the mob straight at its target, speed blocks a tick.
package net.minecraft;

public class class_1408 {
    private final class_1296 mob;
    private class_1297 target;
    private double speed;

    public class_1408(class_1296 mob) {
        this.mob = mob;
    }

    public boolean method_6357() { return this.target == null; }
    public void method_6340() { this.target = null; }

    public boolean method_6335(class_1297 target, double speed) {
        this.target = target;
        this.speed = speed;
        // Always true here; the game returns false when no path is found.
        return true;
    }

    public void method_6360() {
        if (this.target == null) return;
        double dx = this.target.method_23317() - this.mob.method_23317(), dz = this.target.method_23321() - this.mob.method_23321();
        double part = Math.min(1.0, this.speed / Math.sqrt(dx * dx + dz * dz));
        if (part == 1.0) this.target = null;
        this.mob.method_5808(this.mob.method_23317() + dx * part, this.mob.method_23318(), this.mob.method_23321() + dz * part, this.mob.method_36454(), this.mob.method_36455());
    }
}
