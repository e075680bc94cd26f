/*
 * Registers two items under the "firefliesmod" namespace and handles a player interacting with an
 * entity. When the player holds one particular vanilla item and clicks a Firefly, the handler
 * turns that firefly into a bottled firefly item. Both RegistryObject fields are filled only when
 * the deferred register runs. The handler reads BOTTLED_FIREFLY through get(), so it depends on
 * that registration having happened first.
 */
package org.obrotec.firefliesmod;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.obrotec.firefliesmod.entities.Entities;
import org.obrotec.firefliesmod.entities.Firefly;

public class Items {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,"firefliesmod");

    /**
     * The entity type is passed as a supplier, so Entities.FIREFLY is resolved only when the egg
     * needs it, not when this item is built; the two ints are the egg's colours.
     */
    public static final RegistryObject<Item> SPAWN_EGG = ITEMS.register("firefly_spawn_egg",()->createSpawnEgg(() -> Entities.FIREFLY.get(), 0xD4FFC0,0x81801));

    public static final RegistryObject<Item> BOTTLED_FIREFLY = ITEMS.register("bottled_firefly",()->new BottledFirefly());

    private static SpawnEggItem createSpawnEgg(Supplier<EntityType<? extends Mob>> type, int colorA, int colorB) {
        return new ForgeSpawnEggItem(type,colorA,colorB,new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
    }

    @SubscribeEvent
    public static void onClickEntity(PlayerInteractEvent.EntityInteract e){
        // Acts only when the held stack's item equals one specific vanilla item and the target is
        // a Firefly; any other interaction passes through untouched.
        if (e.getItemStack().m_41720_().equals(net.minecraft.world.item.Items.f_42590_)){
            if (e.getTarget() instanceof Firefly){
                e.getPlayer().m_5496_(SoundEvents.f_11770_,1,1);
                e.getItemStack().m_41774_(1);
                ItemStack itemstack = new ItemStack(Items.BOTTLED_FIREFLY.get());
                // When this inventory call returns false, the new stack goes to m_36176_ instead,
                // so the player still receives it.
                if (!e.getPlayer().m_150109_().m_36054_(itemstack)) {
                    e.getPlayer().m_36176_(itemstack, false);
                }
                e.getPlayer().m_6674_(e.getHand());
                // The firefly is removed as the last step, after the held stack has been changed
                // and the new item handed over.
                e.getTarget().m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }
    }
}
