// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(class_1937 level) {
        super(level);
    }

    public class_5819 method_6051() { return this.field_5974; }
    public void method_6100(boolean jumping) {} // no jumping here
}
