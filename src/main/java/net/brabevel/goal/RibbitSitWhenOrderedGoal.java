/*
 * Holds a tamed ribbit in place while its sitting flag is set: method_6264 also requires
 * method_5816 false and method_24828 true, and method_6269 stops navigation and calls
 * method_6100(false). The goal ends only through method_6266 once the flag is cleared, which
 * happens in the mixin's owner interaction.
 */
package net.brabevel.goal;

import com.yungnickyoung.minecraft.ribbits.entity.RibbitEntity;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.brabevel.access.TameableRibbitAccess;

public class RibbitSitWhenOrderedGoal extends class_1352 {
    private final RibbitEntity ribbit;
    private final TameableRibbitAccess access;

    public RibbitSitWhenOrderedGoal(RibbitEntity ribbit) {
        this.ribbit = ribbit;
        this.access = (TameableRibbitAccess) ribbit;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18407, class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (!this.access.brabevel$isTame()) return false;
        if (this.ribbit.method_5816()) return false;
        if (!this.ribbit.method_24828()) return false;
        return this.access.brabevel$isSitting();
    }

    @Override
    public boolean method_6266() {
        // Unlike method_6264, this ignores method_5816 and method_24828, so only clearing the flag
        // ends the goal.
        return this.access.brabevel$isSitting();
    }

    @Override
    public boolean method_6267() {
        return false;
    }

    @Override
    public void method_6269() {
        this.ribbit.method_5942().method_6340();
        this.ribbit.method_6100(false);
    }
}
