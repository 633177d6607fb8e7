// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventBus {
	/**
	 * Same-class objects replace each other here; Forge keeps both.
	 */
	private final Map<Method, Object> listeners = new LinkedHashMap<>();

	// A class gets the events through its static methods, an object through its instance methods
	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
				listeners.put(method, target);
	}

	public void post(Event event) {
		listeners.forEach((method, target) -> {
			try {
				if (method.getParameterTypes()[0].isInstance(event))
					method.invoke(target, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
	}
}
