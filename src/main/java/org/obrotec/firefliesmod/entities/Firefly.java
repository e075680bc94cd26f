/*
 * Defines an ambient creature whose tick advances a Range to produce a color value and, on about
 * one tick in five, passes a small random vector to m_20256_. Its size lives in synced entity
 * data: it is defined as 0.3 when the data is set up, set from RandomUtils.randomFloat(0.2f, 0.4f)
 * in the spawn hook, and written to and read from the "Size" tag so it survives saving. Many
 * overrides return fixed booleans or have empty bodies, replacing the parent's behavior with
 * nothing.
 */
package org.obrotec.firefliesmod.entities;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.obrotec.firefliesmod.RandomUtils;
import org.obrotec.firefliesmod.Range;
import org.jetbrains.annotations.Nullable;

public class Firefly extends AmbientCreature {

    /**
     * Registered against Firefly.class so size travels in synchronized entity data rather than a
     * plain field; m_8097_ must define it before getSize or setSize is used.
     */
    private static final EntityDataAccessor<Float> SIZE = SynchedEntityData.m_135353_(Firefly.class, EntityDataSerializers.f_135029_);

    /**
     * Advanced once per tick in m_8119_; its current value becomes colorValue.
     */
    private Range range = new Range(0,51,1);


    /**
     * Only written in m_8119_, so it stays 0 until the first tick and is never saved to the tag.
     */
    private int colorValue = 0;

    public Firefly(EntityType<? extends AmbientCreature> entityType, Level level) {
        super(entityType, level);
    }

    public boolean m_6094_() {
        return false;
    }

    public boolean m_6090_() {
        return true;
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    protected boolean m_6149_() {
        return false;
    }

    public static boolean canSpawn(ServerLevelAccessor world, BlockPos pos, Random random) {
        // All three must hold: the position's m_123342_ value lies strictly above the world's
        // m_5736_ value and strictly below 80, and Monster.m_33008_ accepts the spot.
        return pos.m_123342_() > world.m_5736_() && pos.m_123342_() < 80 && Monster.m_33008_(world, pos, random);
    }

    protected void m_5841_() {
    }

    protected void m_5625_(float amount) {
    }

    @Override
    public void m_8119_() {
        // The parent tick runs first, then the color update, then the drift roll.
        super.m_8119_();
        range.update();
        colorValue = range.getCurrent();
        // occasionally pick a new random drift direction
        if (f_19796_.nextInt(5) == 0) {
            // x and z fall in [0, 0.5) and y in [0, 1/3); for example nextFloat values 0.6 and 0.9
            // give x = 0.3 and y = 0.3.
            float x = f_19796_.nextFloat() / 2.0f;
            float y = f_19796_.nextFloat() / 3.0f;
            float z = f_19796_.nextFloat() / 2.0f;
            if (f_19796_.nextInt(2) == 1) {
                x *= -1;
            }
            // At or above 75 the coin result no longer matters, but y still flips only when the
            // nested m_76178_ check also passes.
            if (f_19796_.nextInt(2) == 1 || this.m_20186_() >= 75) {
                if (this.f_19853_.m_6425_(this.m_142538_().m_7495_()).m_76178_())
                    y *= -1;
            }
            if (f_19796_.nextInt(2) == 1) {
                z *= -1;
            }
            // Each component's sign is chosen independently before the vector is passed on.
            m_20256_(new Vec3(x, y, z));
        }
    }

    public int getColorValue(){
        return colorValue;
    }

    public boolean m_6063_() {
        return false;
    }

    public void m_7334_(Entity entity) {
    }

    protected void m_6138_() {
    }

    protected void m_7324_(Entity entity) {
    }

    public boolean m_20068_() {
        return true;
    }

    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        return false;
    }

    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and sets two attributes to 1.0 and 0.25.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 1.0D).m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        // Runs before the parent hook, so each spawned firefly gets its own size instead of the
        // 0.3 default.
        setSize(RandomUtils.randomFloat(0.2f,0.4f));
        return super.m_6518_(level, difficulty, spawnType, spawnData, tag);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The parent's data is set up first; 0.3 holds until setSize or a loaded tag replaces it.
        this.f_19804_.m_135372_(SIZE, 0.3f);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Reads the same "Size" key that m_7380_ writes, so a saved firefly reloads at its saved
        // size.
        setSize(tag.m_128457_("Size"));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128350_("Size", this.getSize());
    }
    public void setSize(float size){
        // Writing through the synced data makes this the value getSize returns and m_7380_ saves.
        this.f_19804_.m_135381_(SIZE,size);
    }

    public float getSize(){
        return this.f_19804_.m_135370_(SIZE);
    }
}
