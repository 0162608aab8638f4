// Stand-in for Minecraft's ServerLevel: holds its entities and ticks them.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {
    private final List<class_1297> entities = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public void method_8649(class_1297 entity) { this.entities.add(entity); }
    public void method_18765() { this.entities.forEach(class_1297::method_5773); }

    public class_1297 method_14190(UUID uuid) {
        return this.entities.stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null);
    }
}
