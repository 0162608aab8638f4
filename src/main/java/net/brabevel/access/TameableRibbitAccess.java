/*
 * Declares the owner, tame and sitting operations that RibbitEntityMixin adds to RibbitEntity, so
 * the goals can reach that state by casting a ribbit to this type.
 */
package net.brabevel.access;

import java.util.UUID;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public interface TameableRibbitAccess {
    @Nullable UUID brabevel$getOwnerUUID();
    void brabevel$setOwnerUUID(@Nullable UUID uuid);

    boolean brabevel$isTame();
    boolean brabevel$isOwnedBy(class_1309 entity);

    boolean brabevel$isSitting();
    void brabevel$setSitting(boolean sitting);

    @Nullable class_1309 brabevel$getOwner();
}
