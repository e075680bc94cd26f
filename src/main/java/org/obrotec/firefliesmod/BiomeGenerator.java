/*
 * Hooks player ticks to place groups of Firefly entities near the player. At each trigger onTick
 * picks ten random positions around the player and keeps those that pass the m_46859_ and biome
 * checks and have no Firefly nearby. It then creates a few fireflies at each kept position and
 * adds only those that Firefly.canSpawn accepts.
 */
package org.obrotec.firefliesmod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.obrotec.firefliesmod.entities.Entities;
import org.obrotec.firefliesmod.entities.Firefly;

public class BiomeGenerator {

    // Every 400 ticks, tries to spawn small groups of fireflies in empty swamp spots around the player
    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent event){
        // Forge fires PlayerTickEvent in both START and END phases, so filtering to START keeps
        // this to one pass per tick.
        if (event.phase == TickEvent.Phase.START && !event.player.f_19853_.f_46443_){
            // Runs when f_19797_ is a multiple of 400, for example at 0, 400 and 800.
            if (event.player.f_19797_ % 400 == 0) {
                for (int i = 0; i < 10; i++) {
                    double offsetX = RandomUtils.randomInt(10, 30);
                    // Unlike X and Z, the Y offset is never sign-flipped, so candidates sit above
                    // the player's height.
                    double offsetY = RandomUtils.randomInt(2, 10);
                    double offsetZ = RandomUtils.randomInt(10, 30);
                    if (RandomUtils.doWithChance(50)) {
                        offsetX *= -1;
                    }
                    if (RandomUtils.doWithChance(50)) {
                        offsetZ *= -1;
                    }
                    double x = event.player.m_20185_() + offsetX;
                    double y = event.player.m_20186_() + offsetY;
                    double z = event.player.m_20189_() + offsetZ;
                    BlockPos pos = new BlockPos(x, y, z);
                    if (event.player.f_19853_.m_46859_(pos) && WorldUtils.isBiome(event.player.f_19853_.m_204166_(pos).m_203334_(), Biomes.f_48207_)) {
                        if (event.player.f_19853_.m_45976_(Firefly.class, new AABB(pos).m_82377_(10, 10, 10)).size() == 0) {
                            // The bound calls nextInt on every check, so it is redrawn each pass:
                            // two iterations always run, and each further one needs a fresh draw
                            // large enough.
                            for (int j = 0; j < 2 + event.player.m_21187_().nextInt(4); j++) {
                                Firefly firefly = Entities.FIREFLY.get().m_20615_(event.player.f_19853_);
                                // The cast holds only because the first check limits this to the server.
                                // Each firefly is checked and placed at the same pos.
                                if (Firefly.canSpawn((ServerLevelAccessor) event.player.f_19853_, pos, firefly.m_21187_())) {
                                    firefly.m_20035_(pos, 0, 0);
                                    // m_6518_ runs before m_7967_, so the firefly is set up before
                                    // it enters f_19853_.
                                    firefly.m_6518_((ServerLevelAccessor) event.player.f_19853_, event.player.f_19853_.m_6436_(pos), MobSpawnType.NATURAL, null, null);
                                    event.player.f_19853_.m_7967_(firefly);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
