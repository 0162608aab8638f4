/*
 * Adds owner and sitting state to RibbitEntity and wires it into the entity's lifecycle. It
 * registers the sit goal at 1 and the follow goal at 2 in field_6201, writes and reads both values
 * under its own tag keys, and intercepts method_5992 for taming with a class_1802.field_8777 stack
 * and for sit toggling by the owner. Tame status comes only from a non-null owner UUID, and the
 * owner entity is looked up by that UUID only on a class_3218 level.
 */
package net.brabevel.mixin;

import com.yungnickyoung.minecraft.ribbits.entity.RibbitEntity;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.brabevel.access.TameableRibbitAccess;
import net.brabevel.goal.RibbitFollowOwnerGoal;
import net.brabevel.goal.RibbitSitWhenOrderedGoal;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RibbitEntity.class)
public abstract class RibbitEntityMixin extends class_1296 implements TameableRibbitAccess {
    @Unique
    private static final String BRABEVEL_OWNER_TAG = "BrabeVelOwner";
    @Unique
    private static final String BRABEVEL_SITTING_TAG = "BrabeVelSitting";

    /**
     * Null means untamed; there is no separate tame flag, so setting this to null untames the
     * ribbit.
     */
    @Unique
    @Nullable
    private UUID brabevel$ownerUUID;
    @Unique
    private boolean brabevel$sitting;

    protected RibbitEntityMixin(class_1299<? extends class_1296> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Inject(method = "method_5959", at = @At("TAIL"))
    private void brabevel$registerGoals(CallbackInfo ci) {
        RibbitEntity self = (RibbitEntity) (Object) this;
        this.field_6201.method_6277(1, new RibbitSitWhenOrderedGoal(self));
        // Follow goal gets speed 1.0, start distance 10 and stop distance 2.
        this.field_6201.method_6277(2, new RibbitFollowOwnerGoal(self, 1.0, 10.0F, 2.0F));
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void brabevel$save(class_2487 tag, CallbackInfo ci) {
        // Owner key is written only when tamed, so an untamed ribbit's tag carries just the
        // sitting flag.
        if (this.brabevel$ownerUUID != null) {
            tag.method_25927(BRABEVEL_OWNER_TAG, this.brabevel$ownerUUID);
        }
        tag.method_10556(BRABEVEL_SITTING_TAG, this.brabevel$sitting);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void brabevel$load(class_2487 tag, CallbackInfo ci) {
        // Without the owner key the field keeps its prior value rather than being set to null.
        if (tag.method_25928(BRABEVEL_OWNER_TAG)) {
            this.brabevel$ownerUUID = tag.method_25926(BRABEVEL_OWNER_TAG);
        }
        this.brabevel$sitting = tag.method_10577(BRABEVEL_SITTING_TAG);
    }

    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void brabevel$mobInteract(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = player.method_5998(hand);
        // Both sides run this; the client side only reports a result and leaves state changes to
        // the server.
        boolean clientSide = this.method_37908().method_8608();

        // Only an untamed ribbit can be tamed this way; a tamed one falls through to the owner
        // checks below.
        if (stack.method_31574(class_1802.field_8777) && !this.brabevel$isTame()) {
            if (clientSide) {
                // Client returns field_21466 without consuming the item or rolling the chance, so
                // the outcome comes only from the server.
                cir.setReturnValue(class_1269.field_21466);
                return;
            }
            // The item is consumed on every attempt, successful or not, unless field_7477 is set
            // on the player's method_31549.
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
            // One in five chance to tame
            if (this.method_6051().method_43048(5) == 0) {
                this.brabevel$setOwnerUUID(player.method_5667());
                // A successful tame clears any sitting flag and current path, so the new pet
                // starts free to follow.
                this.brabevel$setSitting(false);
                this.method_5942().method_6340();
                // Event byte 12 is not intercepted in brabevel$handleEntityEvent, so it reaches
                // the ribbit's own handling.
                this.method_37908().method_8421(this, (byte) 12);
            } else {
                this.method_37908().method_8421(this, (byte) 6);
            }
            // Both branches return field_5812, so RibbitEntity's own method_5992 does not run for
            // this item.
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        // A non-owner, or an untamed ribbit with another item, leaves cir untouched so the
        // original method runs.
        if (this.brabevel$isTame() && this.brabevel$isOwnedBy(player)) {
            // Sneaking with an amethyst shard falls through to the ribbit's own handling instead
            // of toggling sitting.
            if (player.method_21823() && stack.method_31574(class_1802.field_27063)) {
                return;
            }
            if (!clientSide) {
                // Toggles rather than sets, so each owner click flips between sitting and
                // following; navigation is stopped and method_5980 is given null.
                this.brabevel$setSitting(!this.brabevel$sitting);
                this.method_5942().method_6340();
                this.method_5980(null);
            }
            // Returned on both sides, so the original handler is skipped on the client too, where
            // no state changed.
            cir.setReturnValue(class_1269.method_29236(clientSide));
        }
    }

    @Inject(method = "method_5711", at = @At("HEAD"), cancellable = true)
    private void brabevel$handleEntityEvent(byte id, CallbackInfo ci) {
        // Failed taming attempt: spawn particles around the ribbit
        if (id == 6) {
            // Seven particles at random points from method_23322 and method_23325 with 1.0, half a
            // block above method_23319, each with random speeds scaled by 0.02.
            for (int i = 0; i < 7; i++) {
                double xSpeed = this.field_5974.method_43059() * 0.02;
                double ySpeed = this.field_5974.method_43059() * 0.02;
                double zSpeed = this.field_5974.method_43059() * 0.02;
                this.method_37908().method_8406(class_2398.field_11251, this.method_23322(1.0), this.method_23319() + 0.5, this.method_23325(1.0), xSpeed, ySpeed, zSpeed);
            }
            // Cancelling stops the original handler seeing id 6; every other id passes through
            // unchanged.
            ci.cancel();
        }
    }

    @Override
    @Nullable
    public UUID brabevel$getOwnerUUID() {
        return this.brabevel$ownerUUID;
    }

    @Override
    public void brabevel$setOwnerUUID(@Nullable UUID uuid) {
        this.brabevel$ownerUUID = uuid;
    }

    @Override
    public boolean brabevel$isTame() {
        return this.brabevel$ownerUUID != null;
    }

    @Override
    public boolean brabevel$isOwnedBy(class_1309 entity) {
        // For an untamed ribbit the stored UUID is null, so equals returns false and no entity
        // counts as owner.
        return entity != null && entity.method_5667().equals(this.brabevel$ownerUUID);
    }

    @Override
    public boolean brabevel$isSitting() {
        return this.brabevel$sitting;
    }

    @Override
    public void brabevel$setSitting(boolean sitting) {
        this.brabevel$sitting = sitting;
    }

    @Override
    @Nullable
    public class_1309 brabevel$getOwner() {
        if (this.brabevel$ownerUUID == null) return null;
        // On any level that is not a class_3218 no lookup happens and null is returned, which
        // stops the follow goal from starting.
        if (this.method_37908() instanceof class_3218 serverLevel) {
            class_1297 entity = serverLevel.method_14190(this.brabevel$ownerUUID);
            // A found entity that is not a class_1309 is treated as no owner.
            return entity instanceof class_1309 living ? living : null;
        }
        return null;
    }
}
