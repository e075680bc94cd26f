/*
 * Tests that load the whole mod once through host.Launcher and then drive it by hand. Each test
 * builds a level, a player or a firefly and posts tick and interaction events on the game bus.
 * They check registration, spawning, pulsing and drifting, saved size, catching with a bottle,
 * config loading, the config screen and the renderer. The tests share static state left by
 * loading, such as the firefly type and Configuration's values, and two of them write the same
 * run/config file.
 */
package org.obrotec.firefliesmod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;
import static org.obrotec.firefliesmod.config.Configuration.*;
import static org.obrotec.firefliesmod.entities.Entities.FIREFLY;
import java.nio.file.*;
import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.client.ConfigGuiHandler.ConfigGuiFactory;
import net.minecraftforge.client.gui.widget.ForgeSlider;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.obrotec.firefliesmod.config.ConfigHolder;
import org.obrotec.firefliesmod.entities.Firefly;
import host.Launcher;

class FirefliesModTest {
    static final Item BOTTLE = net.minecraft.world.item.Items.f_42590_;
    /**
     * This is the same path Launcher.loadConfigs builds for the COMMON config.
     */
    static final Path CONFIG = Path.of("run/config/firefliesmod-common.toml");

    @BeforeAll
    static void load() throws Exception { Launcher.load(); }

    /**
     * A server-side level whose biome comes from the key Biomes.f_48207_; tests change its fields
     * to build other cases.
     */
    static ServerLevel swamp() {
        var level = new ServerLevel();
        level.biome = new Biome(Biomes.f_48207_.m_135782_());
        return level;
    }

    /**
     * The player ends up at 0.5, 64, 0.5 and gets one START tick; the returned list is the level's
     * own, so it holds whatever the handlers added.
     */
    static List<Entity> spawnIn(Level level) {
        var player = new Player(level);
        player.m_20035_(new BlockPos(0, 64, 0), 0, 0);
        EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        return level.entities;
    }

    /**
     * The firefly stands at 0.5, 70, 0.5 and is already in the level's entity list.
     */
    static Firefly firefly(Level level) {
        var firefly = FIREFLY.get().m_20615_(level);
        firefly.m_20035_(new BlockPos(0, 70, 0), 0, 0);
        level.m_7967_(firefly);
        return firefly;
    }

    /**
     * Returns the player so that results such as dropped items can be read after the event.
     */
    static Player click(Player player, ItemStack held, Entity target) {
        player.m_21008_(MAIN_HAND, held);
        EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, target));
        return player;
    }

    @Test
    void loadingRegistersEveryPart() {
        assertInstanceOf(BottledFirefly.class, ForgeRegistries.ITEMS.get(new ResourceLocation("firefliesmod:bottled_firefly")));
        assertSame(FIREFLY.get(), ForgeRegistries.ENTITIES.get(new ResourceLocation("firefliesmod:firefly")));
        assertEquals(0.25, Launcher.ATTRIBUTES.get(FIREFLY.get()).m_22245_(Attributes.f_22279_));
        assertSame(ConfigHolder.COMMON_SPEC, ModLoadingContext.get().configs().get(0).getSpec());
        // These two entries exist only because Launcher forces the client side before it builds
        // the mod.
        assertTrue(Launcher.RENDERERS.containsKey(FIREFLY.get()) && ModLoadingContext.get().extensionPoints().containsKey(ConfigGuiFactory.class));
    }

    @Test
    void firefliesSpawnWithinTheOffsetsInADarkSwamp() {
        // The player stands at 0.5 on x and z and at 64 on y, so each firefly must be 10 to 30
        // away on each axis and 2 to 10 above it. For example, x = 20.5 is 20 away.
        var spawned = spawnIn(swamp());
        assertFalse(spawned.isEmpty());
        for (Entity e : spawned) {
            double x = Math.abs(e.m_20185_() - 0.5), z = Math.abs(e.m_20189_() - 0.5);
            assertTrue(x >= 10 && x <= 30 && z >= 10 && z <= 30 && e.m_20186_() >= 66 && e.m_20186_() <= 74);
        }
    }

    @Test
    void noFirefliesInAnotherBiomeInLightOrOnAClient() {
        // Each of the three levels differs from the swamp in one way: another biome, light 15, or
        // a client level with the same biome. None of them may get fireflies.
        ServerLevel plains = swamp(), light = swamp();
        plains.biome = new Biome(new ResourceLocation("plains"));
        light.light = 15;
        var client = new Level(true);
        client.biome = light.biome;
        for (Level level : List.of(plains, light, client)) assertTrue(spawnIn(level).isEmpty());
    }

    @Test
    void fireflyPulsesAndDriftsDownOnlyWhereNoFluidIsBelow() {
        var level = swamp();
        var firefly = firefly(level);
        boolean down = false;
        // Before tick 54 ground is 200. The colour must then be min(tick, 103 - tick), for example
        // 10 at tick 10 and 50 at tick 53, and the height must not drop. After that ground is 0,
        // and some tick up to 300 must move the firefly down.
        for (int tick = 1; tick <= 300; tick++) {
            level.ground = tick < 54 ? 200 : 0;
            double y = firefly.m_20186_();
            firefly.m_8119_();
            if (tick < 54) assertTrue(firefly.getColorValue() == Math.min(tick, 103 - tick) && firefly.m_20186_() >= y);
            down |= firefly.m_20186_() < y;
        }
        assertTrue(down);
    }

    @Test
    void sizeIsSetOnSpawnAndKeptThroughSaveAndLoad() {
        var level = swamp();
        Firefly a = firefly(level), loaded = firefly(level);
        a.m_6518_(level, null, null, null, null);
        assertTrue(a.getSize() != 0.3f && a.getSize() >= 0.2f && a.getSize() <= 0.4f);
        // The size written into a fresh tag must come back unchanged when a second firefly reads
        // that tag.
        var tag = new CompoundTag();
        a.m_7380_(tag);
        loaded.m_7378_(tag);
        assertEquals(a.getSize(), loaded.getSize());
    }

    @Test
    void spawnEggGivesTheFireflyType() {
        assertSame(FIREFLY.get(), ((SpawnEggItem) ForgeRegistries.ITEMS.get(new ResourceLocation("firefliesmod:firefly_spawn_egg"))).m_43228_(null));
    }

    @Test
    void aBottleCatchesAFirefly() {
        var level = swamp();
        var firefly = firefly(level);
        // With two bottles in the stack, a catch shows as the count going from 2 to 1 rather than
        // the stack emptying.
        var bottles = new ItemStack(BOTTLE, 2);
        var player = click(new Player(level), bottles, firefly);
        assertEquals(1, bottles.m_41613_());
        assertSame(Items.BOTTLED_FIREFLY.get(), player.m_150109_().f_35974_[0].m_41720_());
        assertFalse(level.entities.contains(firefly));
        assertTrue(player.swung == MAIN_HAND && player.sound == SoundEvents.f_11770_);
    }

    @Test
    void otherItemsAndEntitiesChangeNothingAndAFullInventoryDrops() {
        var level = swamp();
        var firefly = firefly(level);
        var bottles = new ItemStack(BOTTLE, 2);
        // First a plain item is used on the firefly, then bottles are used on a player; neither
        // click may use a bottle, catch anything or fill slot 0.
        var player = click(new Player(level), new ItemStack(new Item(null)), firefly);
        click(player, bottles, new Player(level));
        assertTrue(bottles.m_41613_() == 2 && level.entities.contains(firefly) && player.m_150109_().f_35974_[0] == null);
        // Every slot now holds the same two-bottle stack object, so no slot is free and the
        // bottled firefly must go to the player's dropped list.
        Arrays.fill(player.m_150109_().f_35974_, bottles);
        assertSame(Items.BOTTLED_FIREFLY.get(), click(player, bottles, firefly).dropped.get(0).m_41720_());
    }

    @Test
    void configFileValuesReachConfigurationAndOutOfRangeFallsBack() throws Exception {
        Files.writeString(CONFIG, "[\"Fireflies Configuration\"]\nticks_to_spawn = 0\ngroups_count = 3\n");
        // Reloading posts the loading event that makes onConfig rebuild Configuration. The test
        // expects 0 to be replaced by 400, 3 to be kept, and the two keys left out of the file to
        // come back as 2 and 4.
        Launcher.loadConfigs();
        assertEquals(List.of(400, 3, 2, 4), List.of(TICKS_TO_SPAWN, GROUPS_COUNT, MIN_FIREFLIES_IN_GROUP, MAX_FIREFLIES_IN_GROUP));
    }

    @Test
    void configScreenSlidersAndDoneReachTheFileAndConfiguration() throws Exception {
        var minecraft = new Minecraft(427, 240);
        var parent = new Screen(null) {};
        var factory = (ConfigGuiFactory) ModLoadingContext.get().extensionPoints().get(ConfigGuiFactory.class).get();
        minecraft.m_91152_(factory.screenFunction().apply(minecraft, parent));
        var widgets = minecraft.f_91080_.m_6702_();
        var lang = new String(getClass().getResourceAsStream("/assets/firefliesmod/lang/en_us.json").readAllBytes());
        // Each of the first four widgets is cast to ForgeSlider, and its text, with ': ' swapped
        // for a quote, must occur in en_us.json.
        for (Object slider : widgets.subList(0, 4)) assertTrue(lang.contains(((ForgeSlider) slider).m_6035_().toString().replace(": ", "\"")));
        ((ForgeSlider) widgets.get(0)).setValue(0);
        ((ForgeSlider) widgets.get(1)).setValue(5);
        ((Button) widgets.get(4)).m_5691_();
        // After widget 4 is pressed, the parent screen must be shown again. The 0 given to the
        // first slider is expected back as 1, both in Configuration and in the saved file.
        assertSame(parent, minecraft.f_91080_);
        assertEquals(List.of(1, 5), List.of(TICKS_TO_SPAWN, GROUPS_COUNT));
        assertTrue(Files.readString(CONFIG).contains("ticks_to_spawn = 1"));
    }

    @Test
    void rendererDrawsTwoGreyQuadsAtTheFireflysBrightness() {
        var firefly = firefly(swamp());
        for (int tick = 0; tick < 10; tick++) firefly.m_8119_();
        var provider = (EntityRendererProvider<Firefly>) Launcher.RENDERERS.get(FIREFLY.get());
        Map<RenderType, VertexConsumer> buffers = new LinkedHashMap<>();
        var poseStack = new PoseStack();
        var pose = poseStack.m_85850_();
        // The buffer source makes one recording consumer per render type the first time it is
        // asked for, and the LinkedHashMap keeps that order for the check below.
        provider.m_174009_(new EntityRendererProvider.Context(new EntityRenderDispatcher())).m_7392_(firefly, 0, 0, poseStack, type -> buffers.computeIfAbsent(type, t -> new VertexConsumer()), 15);
        var texture = new ResourceLocation("firefliesmod:textures/entity/firefly.png");
        assertEquals(List.of(RenderType.m_110452_(texture), RenderType.m_110488_(texture)), List.copyOf(buffers.keySet()));
        for (VertexConsumer buffer : buffers.values()) assertEquals(Collections.nCopies(4, List.of(50, 50, 50, 255)), buffer.colours);
        // The pose stack must end with the same top pose it started with, so every push needs a
        // matching pop.
        assertSame(pose, poseStack.m_85850_());
    }
}
