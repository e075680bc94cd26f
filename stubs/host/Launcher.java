// Stand-in for the game and Forge's loader: loads the mod, then plays a player in a dark swamp for N ticks.
package host;

import java.nio.file.*;
import java.util.*;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import org.obrotec.firefliesmod.FirefliesMod;
import org.obrotec.firefliesmod.entities.Firefly;

public class Launcher {
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        // The side is forced to the client here so the client-only hooks run; Forge takes the side
        // from how the game was launched.
        FMLEnvironment.dist = Dist.CLIENT;
        new FirefliesMod();
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only items and entities get a register event here, while Forge fires one for every
        // registry.
        bus.post(new RegistryEvent.Register(ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register(ForgeRegistries.ENTITIES));
        bus.post(new EntityAttributeCreationEvent(ATTRIBUTES));
        bus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
        loadConfigs();
    }

    public static void loadConfigs() throws Exception {
        for (var config : ModLoadingContext.get().configs()) {
            // The file is read once with no watcher, whereas Forge reloads a config file when it
            // changes.
            var file = FileConfig.builder(Files.createDirectories(Path.of("run/config")).resolve("firefliesmod-" + config.getType().name().toLowerCase() + ".toml"), TomlFormat.instance()).sync().build();
            file.load();
            config.getSpec().setConfig(file, config);
            FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Loading(config));
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        var level = new ServerLevel();
        level.biome = new Biome(Biomes.f_48207_.m_135782_());
        var player = new Player(level);
        player.m_20035_(new BlockPos(0, 64, 0), 0, 0);
        for (int t = 1; t <= Integer.parseInt(args[0]); t++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.m_8119_();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            List.copyOf(level.entities).forEach(Entity::m_8119_);
        }
        System.out.printf("Loaded firefliesmod, played %d ticks; fireflies spawned:%n", player.f_19797_);
        for (var e : level.entities) System.out.printf("firefly at %.1f %.1f %.1f, size %.2f, brightness %d%n", e.m_20185_(), e.m_20186_(), e.m_20189_(), ((Firefly) e).getSize(), ((Firefly) e).getColorValue());
    }
}
