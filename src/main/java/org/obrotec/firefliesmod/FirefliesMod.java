/*
 * Entry point of the mod. The constructor attaches the deferred item and entity registers and the
 * common config spec to the mod bus, subscribes this class there and MobSpawner and Items on the
 * game bus, and on the client also subscribes Client and offers a config screen. The loader then
 * calls the static handlers: config loads rebuild Configuration, and attribute creation supplies
 * the firefly's attributes.
 */
package org.obrotec.firefliesmod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigGuiHandler;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.obrotec.firefliesmod.client.entity.renderer.FireflyRenderer;
import org.obrotec.firefliesmod.client.screen.ConfigScreen;
import org.obrotec.firefliesmod.config.ConfigHolder;
import org.obrotec.firefliesmod.config.Configuration;
import org.obrotec.firefliesmod.entities.Entities;
import org.obrotec.firefliesmod.entities.Firefly;

@Mod("firefliesmod")
public class FirefliesMod {

    public FirefliesMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Items.ITEMS.register(modBus);
        Entities.ENTITIES.register(modBus);
        // Registering the spec makes the loader read the common file and then fire the
        // ModConfigEvent that onConfig handles.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHolder.COMMON_SPEC);
        // A class is registered rather than an instance, so only its static @SubscribeEvent
        // methods listen, and the nested Client class is not included.
        modBus.register(FirefliesMod.class);
        MinecraftForge.EVENT_BUS.register(MobSpawner.class);
        MinecraftForge.EVENT_BUS.register(Items.class);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modBus.register(Client.class);
            // Each request builds a new ConfigScreen on top of the calling screen; the minecraft
            // argument is not used.
            ModLoadingContext.get().registerExtensionPoint(ConfigGuiHandler.ConfigGuiFactory.class, () -> new ConfigGuiHandler.ConfigGuiFactory((minecraft, parent) -> new ConfigScreen(parent)));
        }
    }

    @SubscribeEvent
    public static void onConfig(ModConfigEvent e){
        // Reloads fire this event too, and the spec check stops a config with any other spec from
        // rebuilding Configuration.
        if (e.getConfig().getSpec() == ConfigHolder.COMMON_SPEC){
            Configuration.bake();
        }
    }

    @SubscribeEvent
    public static void onAttributes(EntityAttributeCreationEvent e){
        e.put(Entities.FIREFLY.get(), Firefly.createAttributes().m_22265_());
    }

    public static class Client {

        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers e){
            e.registerEntityRenderer(Entities.FIREFLY.get(), FireflyRenderer::new);
        }
    }
}
