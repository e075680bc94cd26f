// Stand-in for Forge's RegistryEvent.
package net.minecraftforge.event;

import java.util.Map;

public interface RegistryEvent {
    record Register(Map<?, ?> getRegistry) implements RegistryEvent {}
}
