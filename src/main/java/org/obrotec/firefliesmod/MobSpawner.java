/*
 * Spawns groups of fireflies near each player on the server side. On the start phase of a player
 * tick, once every TICKS_TO_SPAWN of that player's ticks, it picks GROUPS_COUNT random points
 * around the player. A point gets a group only if it passes a check on the level, lies in one
 * particular biome and has no Firefly within 10 blocks on each axis of it. All tuning values are
 * read from Configuration's static fields on every tick.
 */
package org.obrotec.firefliesmod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.obrotec.firefliesmod.config.Configuration;
import org.obrotec.firefliesmod.entities.Entities;
import org.obrotec.firefliesmod.entities.Firefly;

public class MobSpawner {


    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent e){
        if (e.phase == TickEvent.Phase.START && e.player.f_19853_ instanceof ServerLevel){
            // TICKS_TO_SPAWN is at least 1, so % never throws. With 200, each player tries every 200
            // of its own ticks.
            if (e.player.f_19797_ % Configuration.TICKS_TO_SPAWN == 0){
                for (int i = 0; i < Configuration.GROUPS_COUNT; i++){
                    // Only x and z can be negated, so the point can fall on any horizontal side of
                    // the player while the y offset keeps its sign.
                    double x = RandomUtils.randomInt(10,30);
                    double y = RandomUtils.randomInt(2,10);
                    double z = RandomUtils.randomInt(10,30);
                    if (RandomUtils.doWithChance(50)){
                        x*=-1;
                    }
                    if (RandomUtils.doWithChance(50)){
                        z*=-1;
                    }
                    x = e.player.m_20185_()+x;
                    y = e.player.m_20186_()+y;
                    z = e.player.m_20189_()+z;
                    BlockPos pos = new BlockPos(x,y,z);

                    if (e.player.f_19853_.m_46859_(pos)){
                        if (WorldUtils.isBiome(e.player.f_19853_.m_204166_(pos).m_203334_(), Biomes.f_48207_)){
                            if (e.player.f_19853_.m_45976_(Firefly.class, new AABB(pos).m_82377_(10,10,10)).size()==0) {
                                // The bound is MIN plus nextInt(MAX), and nextInt gives 0 to
                                // MAX-1, so between MIN and MIN+MAX-1 fireflies are attempted.
                                // With MIN 2 and MAX 4 that is 2 to 5; nextInt needs MAX to be at
                                // least 1.
                                for (int k = 0; k < Configuration.MIN_FIREFLIES_IN_GROUP + e.player.m_21187_().nextInt(Configuration.MAX_FIREFLIES_IN_GROUP); k++) {
                                    Firefly firefly = Entities.FIREFLY.get().m_20615_(e.player.f_19853_);
                                    // Each firefly is checked with Firefly.canSpawn at the group's
                                    // point using its own random, and every firefly of a group is
                                    // given that same pos. The casts to ServerLevelAccessor rely
                                    // on the ServerLevel test at the top of the method.
                                    if (Firefly.canSpawn((ServerLevelAccessor) e.player.f_19853_,pos,firefly.m_21187_())) {
                                        firefly.m_20035_(pos, 0, 0);
                                        firefly.m_6518_((ServerLevelAccessor) e.player.f_19853_, e.player.f_19853_.m_6436_(pos), MobSpawnType.NATURAL, null, null);
                                        e.player.f_19853_.m_7967_(firefly);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
