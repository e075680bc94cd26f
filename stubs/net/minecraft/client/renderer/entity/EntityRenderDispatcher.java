// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import com.mojang.math.Quaternion;

public class EntityRenderDispatcher {
    /**
     * This returns a new empty quaternion each time, not one kept by the dispatcher.
     */
    public Quaternion m_114470_() { return new Quaternion(); }
}
