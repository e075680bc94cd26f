// Stand-in for Forge's EventBus: calls each @SubscribeEvent method that fits the event.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Object[]> handlers = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) handlers.add(new Object[] {target, m});
        }
    }

    public void post(Object event) {
        for (Object[] h : List.copyOf(handlers)) {
            Method m = (Method) h[1];
            try {
                // Handlers match on parameter type alone, with none of the priorities or
                // cancelling that Forge's bus has.
                if (m.getParameterTypes()[0].isInstance(event)) m.invoke(h[0], event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
