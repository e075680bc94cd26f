// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public record CompoundTag(Map<String, Object> tags) {
    public CompoundTag() { this(new HashMap<>()); }

    public void m_128350_(String key, float value) { tags.put(key, value); }
    /**
     * Only a stored Float is read here; Minecraft also converts other number tags.
     */
    public float m_128457_(String key) { return tags.get(key) instanceof Float f ? f : 0; }
}
