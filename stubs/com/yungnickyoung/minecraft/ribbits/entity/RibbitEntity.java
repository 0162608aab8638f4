// Stand-in for the Ribbits mod's RibbitEntity, with the methods that the mixin injects into.
package com.yungnickyoung.minecraft.ribbits.entity;

import net.minecraft.*;

public class RibbitEntity extends class_1296 {
    public RibbitEntity(class_1299<? extends RibbitEntity> type, class_1937 level) {
        super(type, level);
    }
    @Override protected void method_5959() { super.method_5959(); }
    @Override public void method_5652(class_2487 tag) { super.method_5652(tag); }
    @Override public void method_5749(class_2487 tag) { super.method_5749(tag); }
    @Override protected class_1269 method_5992(class_1657 player, class_1268 hand) { return super.method_5992(player, hand); }
    @Override public void method_5711(byte id) { super.method_5711(id); }
}
