// Stand-in for Minecraft's CompoundTag: a map.
package net.minecraft;

import java.util.*;

public class class_2487 extends TreeMap<String, Object> {
    public void method_25927(String key, UUID value) { this.put(key, value); }
    /**
     * Any value counts, unlike the game's type check.
     */
    public boolean method_25928(String key) { return this.containsKey(key); }
    public UUID method_25926(String key) { return (UUID) this.get(key); }
    public void method_10556(String key, boolean value) { this.put(key, value); }
    public boolean method_10577(String key) { return Boolean.TRUE.equals(this.get(key)); }
}
