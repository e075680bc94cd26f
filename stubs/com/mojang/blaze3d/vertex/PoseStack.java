// Stand-in for Minecraft's PoseStack: a stack of poses; scale and rotation are plain.
package com.mojang.blaze3d.vertex;

import java.util.*;
import com.mojang.math.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { m_85836_(); }

    public void m_85836_() { poses.push(new Pose(new Matrix4f(), new Matrix3f())); }
    public void m_85849_() { poses.pop(); }
    public void m_85841_(float x, float y, float z) {}
    public void m_85845_(Quaternion rotation) {}
    public Pose m_85850_() { return poses.peek(); }

    public record Pose(Matrix4f m_85861_, Matrix3f m_85864_) {}
}
