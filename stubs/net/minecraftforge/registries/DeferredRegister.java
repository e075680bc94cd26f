// Stand-in for Forge's DeferredRegister: builds its entries on its registry's RegistryEvent.Register.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String modid, Map<RegistryObject<T>, Supplier<? extends T>> entries) {
    public static <B> DeferredRegister<B> create(Map<ResourceLocation, B> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }

    /**
     * A repeated name is accepted, whereas Forge's DeferredRegister throws on a duplicate.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put((RegistryObject<T>) entry, supplier);
        return entry;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void addEntries(RegistryEvent.Register event) {
        // Entries are built only when the posted map is this very registry, checked by identity.
        if (event.getRegistry() == registry) entries.forEach((entry, supplier) -> registry.put(entry.name, entry.value = supplier.get()));
    }
}
