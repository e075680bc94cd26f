// Stand-in for Minecraft's Matrix3f.
package com.mojang.math;

public class Matrix3f {
}
