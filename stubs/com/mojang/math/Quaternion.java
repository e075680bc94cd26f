// Stand-in for Minecraft's Quaternion.
package com.mojang.math;

public class Quaternion {
}
