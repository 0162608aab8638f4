// Stand-in for Minecraft's Player.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private class_1799 mainHand = new class_1799(null, 0);
    private boolean shiftKeyDown;

    public class_1657(class_1937 level) {
        super(level);
    }

    /**
     * Ignores hand; the game keeps separate main and off hands.
     */
    public class_1799 method_5998(class_1268 hand) { return this.mainHand; }
    public void method_6122(class_1268 hand, class_1799 stack) { this.mainHand = stack; }
    public class_1656 method_31549() { return this.abilities; }
    public boolean method_21823() { return this.shiftKeyDown; }
    public void method_5660(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
}
