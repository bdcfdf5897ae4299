// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

/** Dispatches events to @SubscribeEvent methods and listeners by event type, by priority, honouring cancellation. */
public class EventBus implements IEventBus {
    private static final class Listener {
        final Class<?> type; final EventPriority priority; final boolean receiveCanceled; final Consumer<Event> call;
        Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
            this.type = type; this.priority = priority; this.receiveCanceled = receiveCanceled; this.call = call;
        }
    }
    private final List<Listener> listeners = new ArrayList<>();

    @Override public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getDeclaredMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            // Forge throws IllegalArgumentException for a @SubscribeEvent method that does not
            // take exactly one argument; this stub skips such a method silently.
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1) continue;
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            add(new Listener(m.getParameterTypes()[0], sub.priority(), sub.receiveCanceled(), e -> {
                try { m.invoke(receiver, e); }
                catch (IllegalAccessException ex) { throw new RuntimeException(ex); }
                catch (InvocationTargetException ex) { throw sneaky(ex.getCause()); }
            }));
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneaky(Throwable t) throws X { throw (X) t; }

    /** The event type of a lambda cannot be read here; it is learnt on first dispatch (a lambda's own cast refuses other types). */
    @Override @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        add(new Listener(null, EventPriority.NORMAL, false, (Consumer<Event>) consumer));
    }

    @Override @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(eventType, priority, receiveCancelled, (Consumer<Event>) consumer));
    }

    private synchronized void add(Listener l) {
        listeners.add(l);
        listeners.sort(Comparator.comparing(x -> x.priority));
    }

    @Override public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) { snapshot = new ArrayList<>(listeners); }
        for (Listener l : snapshot) {
            if (event.isCanceled() && !l.receiveCanceled) continue;
            if (l.type != null) {
                if (l.type.isInstance(event)) l.call.accept(event);
                continue;
            }
            // Forge reads a lambda's event type when it is added; here the lambda gets every
            // event, and a ClassCastException is swallowed when its top frame or message shows the
            // event failing the lambda's cast.
            try {
                l.call.accept(event);
            } catch (ClassCastException ex) {
                StackTraceElement[] st = ex.getStackTrace();
                boolean mismatch = st.length > 0 && st[0].getClassName().equals(EventBus.class.getName())
                        || String.valueOf(ex.getMessage()).startsWith("class " + event.getClass().getName() + " cannot be cast");
                if (!mismatch) throw ex;
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
