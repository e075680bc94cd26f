// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public Level f_19853_;
    public int f_19797_;
    protected final Random f_19796_ = new Random();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private double x, y, z;
    private Vec3 delta = Vec3.f_82478_;

    public Entity(EntityType<?> type, Level level) { f_19853_ = level; m_8097_(); }

    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}

    /**
     * Every tick moves the entity by its delta here; Minecraft's base tick does not apply motion
     * itself.
     */
    public void m_8119_() {
        f_19797_++;
        x += delta.f_82479_(); y += delta.f_82480_(); z += delta.f_82481_();
    }

    public Random m_21187_() { return f_19796_; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public BlockPos m_142538_() { return new BlockPos(x, y, z); }
    public void m_20035_(BlockPos pos, float yaw, float pitch) { x = pos.m_123341_() + 0.5; y = pos.m_123342_(); z = pos.m_123343_() + 0.5; }
    public void m_20256_(Vec3 delta) { this.delta = delta; }
    /**
     * This only removes the entity from the level's list; unlike Minecraft, no removed state is
     * kept.
     */
    public void m_142687_(RemovalReason reason) { f_19853_.entities.remove(this); }

    public enum RemovalReason { DISCARDED }
}
