/*
 * Checks the slime-ball taming that the mixin gives RibbitEntity. JUnit makes a new instance for
 * each test, so every test starts from a fresh server level with an owner at the origin holding a
 * 64-ball stack and an untamed ribbit at x 5.5. Tests read and set the added state through the
 * TameableRibbitAccess view of that ribbit, act through use and tame, and pass time with tick,
 * which moves the owner before ticking the level.
 */
package net.brabevel;

import static org.junit.Assert.*;

import com.yungnickyoung.minecraft.ribbits.entity.RibbitEntity;

import java.io.*;
import java.util.UUID;

import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.brabevel.access.TameableRibbitAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.BlockJUnit4ClassRunner;

@RunWith(TameableRibbitTest.KnotRunner.class)
public class TameableRibbitTest {
    // Runs the tests inside the stand-in Fabric loader, so that the mixin is applied.
    public static class KnotRunner extends BlockJUnit4ClassRunner {
        public KnotRunner(Class<?> testClass) throws Exception {
            // Hands JUnit the copy of this class that Knot's loader defines, so RibbitEntity and
            // TameableRibbitAccess resolve there too; the first call also applies the mod's mixin
            // configs and runs its main entrypoints.
            super(Knot.load(testClass.getName()));
        }
    }

    private final class_3218 level = new class_3218();
    private final class_1657 owner = new class_1657(this.level);
    private final class_1799 slimeBalls = new class_1799(class_1802.field_8777, 64);
    private final RibbitEntity ribbit = new RibbitEntity(new class_1299<>(), this.level);
    /**
     * The stub RibbitEntity does not implement this interface, so the cast works only with the
     * mixin applied.
     */
    private final TameableRibbitAccess access = (TameableRibbitAccess) this.ribbit;

    public TameableRibbitTest() {
        this.level.method_8649(this.owner);
        this.level.method_8649(this.ribbit);
        // The owner holds this very stack, so its count shows how many balls each use spent.
        this.owner.method_6122(class_1268.field_5808, this.slimeBalls);
        this.ribbit.method_5808(5.5, 0, 0.5, 0, 0);
    }

    private class_1269 use(class_1657 player) {
        return this.ribbit.method_5688(player, class_1268.field_5808);
    }

    private void tame() {
        this.access.brabevel$setOwnerUUID(this.owner.method_5667());
    }

    private void tick(int ticks, double ownerX, double ownerZ) {
        this.owner.method_5808(ownerX, 0, ownerZ, 0, 0);
        // Each level tick runs the owner, then the ribbit, in the order the constructor added
        // them.
        for (int i = 0; i < ticks; i++) this.level.method_18765();
    }

    @Test
    public void slimeBallsTameTheRibbitAndEachFailureShowsSmoke() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        int tries = 0;
        while (!this.access.brabevel$isTame()) {
            this.use(this.owner);
            // Every attempt spends one ball, failed or not, so after n tries 64 - n remain.
            assertEquals(64 - ++tries, this.slimeBalls.method_7947());
        }
        System.setOut(stdout);
        assertSame(this.owner, this.access.brabevel$getOwner());
        assertFalse(this.access.brabevel$isSitting());
        // The output must hold seven smoke mentions per failed attempt, the last attempt being the
        // one that tamed; with limit -1, split keeps trailing empties, so 3 tries give 14 mentions
        // and 15 pieces.
        assertEquals(7 * (tries - 1), out.toString().split("smoke", -1).length - 1);
    }

    @Test
    public void theOwnersUseTogglesSittingAndASeatedRibbitStays() {
        this.tame();
        assertEquals(class_1269.field_21466, this.use(this.owner));
        assertTrue(this.access.brabevel$isSitting());
        this.tick(40, 16.5, 0.5);
        assertEquals(5.5, this.ribbit.method_23317(), 0);
        // A slime ball toggles a tamed ribbit and is not spent.
        this.use(this.owner);
        assertFalse(this.access.brabevel$isSitting());
        assertEquals(64, this.slimeBalls.method_7947());
    }

    @Test
    public void aStandingRibbitWalksToItsOwnerAndTeleportsWhenFarButNotOntoLeaves() {
        this.tame();
        this.tick(40, 16.5, 0.5);
        // It starts 11 blocks behind and ends 2 short of the owner's x 16.5.
        assertEquals(14.5, this.ribbit.method_23317(), 1e-9);
        // The follow goal gives the water malus back when it stops.
        assertEquals(8, this.ribbit.method_5944(class_7.field_18), 0);
        // Leaves replace the floor under x 34 to 40, z -3 to 3; for example i = 10 gives (35, -1,
        // 0).
        for (int i = 0; i < 49; i++) this.level.method_8501(new class_2338(34 + i / 7, -1, i % 7 - 3), new class_2680(class_2246.field_10503));
        this.tick(10, 37.5, 0.5);
        assertEquals(14.5, this.ribbit.method_23317(), 1e-9);
        this.tick(10, 37.5, 20.5);
        double dx = Math.abs(this.ribbit.method_23317() - 37.5), dz = Math.abs(this.ribbit.method_23321() - 20.5);
        // Once the owner is off the leaves, the ribbit lands within 3 blocks of them on each axis
        // and at least 2 off on one axis.
        assertTrue(dx <= 3 && dz <= 3 && (dx >= 2 || dz >= 2));
    }

    @Test
    public void ownerAndSittingSurviveSavingAndAnUntamedRibbitLoadsUntamed() {
        RibbitEntity loaded = new RibbitEntity(new class_1299<>(), this.level);
        TameableRibbitAccess access = (TameableRibbitAccess) loaded;
        class_2487 untamed = this.ribbit.method_5647(new class_2487());
        loaded.method_5651(untamed);
        assertFalse(untamed.method_25928("BrabeVelOwner") || access.brabevel$isTame());
        this.tame();
        this.access.brabevel$setSitting(true);
        loaded.method_5651(this.ribbit.method_5647(new class_2487()));
        assertTrue(access.brabevel$isOwnedBy(this.owner) && access.brabevel$isSitting());
    }

    @Test
    public void slimeBallsAreKeptOnTheClientAndInCreative() {
        RibbitEntity ribbit = new RibbitEntity(new class_1299<>(), new class_1937(true));
        TameableRibbitAccess client = (TameableRibbitAccess) ribbit;
        assertEquals(class_1269.field_21466, ribbit.method_5688(this.owner, class_1268.field_5808));
        assertFalse(client.brabevel$isTame() || this.slimeBalls.method_7947() < 64);
        client.brabevel$setOwnerUUID(this.owner.method_5667());
        // Only class_3218 offers method_14190 for finding an entity by UUID, and this level is a
        // plain class_1937.
        assertNull(client.brabevel$getOwner());
        this.owner.method_31549().field_7477 = true;
        this.use(this.owner);
        assertEquals(64, this.slimeBalls.method_7947());
    }

    @Test
    public void aStrangersUseAndTheOwnersSneakingShardAreLeftToTheRibbit() {
        this.tame();
        assertEquals(class_1269.field_5811, this.use(new class_1657(this.level)));
        this.owner.method_5660(true);
        this.owner.method_6122(class_1268.field_5808, new class_1799(class_1802.field_27063, 1));
        assertEquals(class_1269.field_5811, this.use(this.owner));
        assertFalse(this.access.brabevel$isSitting());
        this.access.brabevel$setOwnerUUID(UUID.randomUUID());
        // No entity in the level has this random UUID.
        assertNull(this.access.brabevel$getOwner());
    }
}
