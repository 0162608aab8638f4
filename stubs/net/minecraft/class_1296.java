// Stand-in for Minecraft's AgeableMob, holding the members of Mob too.
package net.minecraft;

public class class_1296 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private final float[] pathfindingMalus = {-1, 0, 0, 8}; // by class_7's order

    protected class_1296(class_1299<? extends class_1296> type, class_1937 level) {
        super(level);
        if (!level.method_8608()) this.method_5959();
    }

    protected void method_5959() {}
    public class_1408 method_5942() { return this.navigation; }
    public class_1333 method_5988() { return new class_1333(); }
    public int method_5978() { return 40; }
    public boolean method_5934() { return false; }
    public void method_5980(class_1309 target) {} // no combat here
    public float method_5944(class_7 type) { return this.pathfindingMalus[type.ordinal()]; }
    public void method_5941(class_7 type, float malus) { this.pathfindingMalus[type.ordinal()] = malus; }
    /**
     * Goes straight to method_5992, unlike the game's Mob, which first handles leads and spawn
     * eggs.
     */
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return this.method_5992(player, hand); }
    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    @Override
    public void method_5773() {
        this.field_6201.method_6275();
        this.navigation.method_6360();
    }
}
