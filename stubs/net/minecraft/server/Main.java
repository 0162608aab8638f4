// Stand-in for the Minecraft server: the host's part of one short session with a ribbit.
package net.minecraft.server;

import com.yungnickyoung.minecraft.ribbits.entity.RibbitEntity;

import net.minecraft.*;
import net.brabevel.access.TameableRibbitAccess;

public class Main {
    private static final class_3218 LEVEL = new class_3218();
    private static final class_1657 PLAYER = new class_1657(LEVEL);
    private static final class_1799 SLIME_BALLS = new class_1799(class_1802.field_8777, 64);
    private static RibbitEntity ribbit = new RibbitEntity(new class_1299<>(), LEVEL);

    /**
     * Runs one scripted session and returns, ignoring its arguments; the game's Main starts a
     * dedicated server from them.
     */
    public static void main(String[] args) {
        LEVEL.method_8649(PLAYER);
        LEVEL.method_8649(ribbit);
        PLAYER.method_6122(class_1268.field_5808, SLIME_BALLS);
        ribbit.method_5808(5, 0, 0, 0, 0);
        while (!((TameableRibbitAccess) ribbit).brabevel$isOwnedBy(PLAYER) && SLIME_BALLS.method_7947() > 0) step("use slime ball", 0, 0);
        step("use: sit", 0, 0);
        step("walk 11 off, 40 ticks", 11, 40);
        step("use: stand, 40 ticks", 0, 40);
        step("walk 30 off, 20 ticks", 30, 20);
        class_2487 saved = ribbit.method_5647(new class_2487());
        ribbit = new RibbitEntity(new class_1299<>(), LEVEL);
        ribbit.method_5651(saved);
        step("reloaded, owned: " + ((TameableRibbitAccess) ribbit).brabevel$isOwnedBy(PLAYER), -1, 0);
    }

    // The player uses the ribbit, or walks the given blocks off; then the server ticks.
    private static void step(String step, int blocks, int ticks) {
        Object result = blocks == 0 ? ribbit.method_5688(PLAYER, class_1268.field_5808) : "";
        if (blocks > 0) PLAYER.method_5808(ribbit.method_23317() + blocks, 0, 0, 0, 0);
        for (int i = 0; i < ticks; i++) LEVEL.method_18765();
        System.out.printf("%-21s %-11s %2d slime balls, ribbit at %4.1f %4.1f, player at %4.1f, %s%n", step, result,
                SLIME_BALLS.method_7947(), ribbit.method_23317(), ribbit.method_23321(), PLAYER.method_23317(), ribbit.method_5647(new class_2487()));
    }
}
