/*
 * Deferred register that holds the mod's single entity type, the firefly, under the firefliesmod
 * namespace.
 */
package org.obrotec.firefliesmod.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Entities {

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES,"firefliesmod");

    /**
     * get() works only after the register has run on the mod bus; the box is 0.4 wide and 0.4
     * high.
     */
    public static final RegistryObject<EntityType<Firefly>> FIREFLY = ENTITIES.register("firefly",()->EntityType.Builder.m_20704_(Firefly::new, MobCategory.AMBIENT).m_20699_(0.4f,0.4f).m_20712_("firefliesmod:firefly"));
}
