// Stand-in for Minecraft's Vector3f.
package com.mojang.math;

public class Vector3f {
    public static final Vector3f f_122225_ = new Vector3f();

    /**
     * degrees is ignored here; Minecraft's version turns it into a rotation.
     */
    public Quaternion m_122240_(float degrees) { return new Quaternion(); }
}
