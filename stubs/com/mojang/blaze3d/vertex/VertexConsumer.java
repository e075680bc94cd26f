// Stand-in for Minecraft's VertexConsumer: records each vertex's colour.
package com.mojang.blaze3d.vertex;

import java.util.*;
import com.mojang.math.*;

public class VertexConsumer {
    public final List<List<Integer>> colours = new ArrayList<>();
    private List<Integer> colour;

    /**
     * Unlike Minecraft's consumer, this one drops the pose, uv, overlay, light and normal
     * arguments.
     */
    public VertexConsumer m_85982_(Matrix4f pose, float x, float y, float z) { return this; }
    public VertexConsumer m_6122_(int r, int g, int b, int a) { colour = List.of(r, g, b, a); return this; }
    public VertexConsumer m_7421_(float u, float v) { return this; }
    public VertexConsumer m_86008_(int overlay) { return this; }
    public VertexConsumer m_85969_(int light) { return this; }
    public VertexConsumer m_85977_(Matrix3f normal, float x, float y, float z) { return this; }
    public void m_5752_() { colours.add(colour); }
}
