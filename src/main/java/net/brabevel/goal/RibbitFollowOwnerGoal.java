/*
 * Moves a tamed, non-sitting ribbit toward its owner once they are at least startDistance apart,
 * pathing or teleporting until it is within stopDistance. method_6264 picks and caches the owner.
 * method_6269 saves the class_7.field_18 path cost and sets it to zero, and method_6270 clears the
 * owner, stops navigation and restores that cost. method_6268 re-paths only when timeToRecalcPath
 * runs out, and teleportToOwner tries up to ten random spots near the owner, each checked by
 * maybeTeleportTo and canTeleportTo.
 */
package net.brabevel.goal;

import com.yungnickyoung.minecraft.ribbits.entity.RibbitEntity;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_14;
import net.minecraft.class_1408;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_7;
import net.brabevel.access.TameableRibbitAccess;

public class RibbitFollowOwnerGoal extends class_1352 {
    private final RibbitEntity ribbit;
    private final TameableRibbitAccess access;
    private final class_4538 level;
    private final double speedModifier;
    private final class_1408 navigation;
    private final float startDistance;
    private final float stopDistance;
    private final float teleportDistance;
    /**
     * Set by method_6264 and cleared by method_6270; method_6266 and method_6268 read it, so they
     * rely on method_6264 having run first.
     */
    private class_1309 owner;
    private int timeToRecalcPath;
    /**
     * Path cost for class_7.field_18 saved in method_6269 so that method_6270 can put it back
     * after it was set to zero.
     */
    private float oldWaterCost;

    public RibbitFollowOwnerGoal(RibbitEntity ribbit, double speedModifier, float startDistance, float stopDistance) {
        this.ribbit = ribbit;
        this.access = (TameableRibbitAccess) ribbit;
        this.level = ribbit.method_37908();
        this.speedModifier = speedModifier;
        this.navigation = ribbit.method_5942();
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        // Fixed here, not a constructor argument; with the mixin's startDistance of 10 the ribbit
        // starts following at 10 blocks and teleports from 12.
        this.teleportDistance = 12.0F;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!this.access.brabevel$isTame()) return false;
        if (this.access.brabevel$isSitting()) return false;
        class_1309 owner = this.access.brabevel$getOwner();
        if (owner == null) return false;
        if (owner.method_7325()) return false;
        // Compares squared distances; with startDistance 10 the owner must be at least 100 squared
        // units away, that is 10 blocks.
        if (this.ribbit.method_5858(owner) < this.startDistance * this.startDistance) return false;
        this.owner = owner;
        return true;
    }

    @Override
    public boolean method_6266() {
        // Ends when method_6357 is true or the sitting flag is set, otherwise continues while
        // farther than stopDistance; with 2.0 that means more than 4 squared units.
        if (this.navigation.method_6357() || this.access.brabevel$isSitting()) return false;
        return this.ribbit.method_5858(this.owner) > this.stopDistance * this.stopDistance;
    }

    @Override
    public void method_6269() {
        // Zero makes the first method_6268 call decrement to -1 and path at once.
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.ribbit.method_5944(class_7.field_18);
        this.ribbit.method_5941(class_7.field_18, 0.0F);
    }

    @Override
    public void method_6270() {
        this.owner = null;
        this.navigation.method_6340();
        this.ribbit.method_5941(class_7.field_18, this.oldWaterCost);
    }

    @Override
    public void method_6268() {
        // Runs every tick, before the countdown check, so it is not throttled like the path
        // updates below.
        this.ribbit.method_5988().method_6226(this.owner, 10.0F, this.ribbit.method_5978());

        // Pre-decrement: the rest runs only when the counter reaches zero or below, and is then
        // reset.
        if (--this.timeToRecalcPath > 0) return;
        this.timeToRecalcPath = this.method_38847(10);

        // Teleports once the owner is teleportDistance (12) blocks away or farther.
        if (this.ribbit.method_5858(this.owner) >= this.teleportDistance * this.teleportDistance
                && !this.ribbit.method_5934() && !this.ribbit.method_5765()) {
            this.teleportToOwner();
        } else {
            this.navigation.method_6335(this.owner, this.speedModifier);
        }
    }

    private void teleportToOwner() {
        class_2338 ownerPos = this.owner.method_24515();
        // Up to ten attempts; if all fail the ribbit stays put and the next recalculation tries
        // again while it is still far away.
        for (int i = 0; i < 10; i++) {
            // Offsets span -3 to 3 on x and z and -1 to 1 on y around the owner's block position.
            int dx = this.randomIntInclusive(-3, 3);
            int dy = this.randomIntInclusive(-1, 1);
            int dz = this.randomIntInclusive(-3, 3);
            if (this.maybeTeleportTo(ownerPos.method_10263() + dx, ownerPos.method_10264() + dy, ownerPos.method_10260() + dz)) {
                return;
            }
        }
    }

    private boolean maybeTeleportTo(int x, int y, int z) {
        // Rejects spots within 2 blocks of the owner on both x and z; with the owner at x 10.5,
        // target x 11 gives 0.5 and is refused while x 13 gives 2.5 and passes.
        if (Math.abs(x - this.owner.method_23317()) < 2.0 && Math.abs(z - this.owner.method_23321()) < 2.0) return false;
        if (!this.canTeleportTo(new class_2338(x, y, z))) return false;
        // Centres the ribbit on the block with +0.5 and keeps the values from method_36454 and
        // method_36455.
        this.ribbit.method_5808(x + 0.5, y, z + 0.5, this.ribbit.method_36454(), this.ribbit.method_36455());
        // Clears the old path, which was computed from the previous position.
        this.navigation.method_6340();
        return true;
    }

    private boolean canTeleportTo(class_2338 pos) {
        // Only walkable ground counts, and leaves below are refused as landing surfaces.
        class_7 type = class_14.method_23476(this.level, pos.method_25503());
        if (type != class_7.field_12) return false;
        class_2680 below = this.level.method_8320(pos.method_10074());
        if (below.method_26204() instanceof class_2397) return false;
        // Offset from the ribbit's current block to the target shifts the method_5829 box by the
        // same amount as the move, and method_8587 tests that shifted box.
        class_2338 offset = pos.method_10059(this.ribbit.method_24515());
        return this.level.method_8587(this.ribbit, this.ribbit.method_5829().method_996(offset));
    }

    private int randomIntInclusive(int min, int max) {
        // For -3 and 3 the bound passed is 7, and min is added back to shift the result into
        // range.
        return this.ribbit.method_6051().method_43048(max - min + 1) + min;
    }
}
