// Stand-in for Forge 47's eventbus: net.minecraftforge.eventbus.EventBus, the IEventBus implementation. Plainest working form.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    /** type null: a lambda of unknown event type, skipped for events whose class made it throw its own ClassCastException. */
    private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Object owner, Consumer<Event> call, Set<Class<?>> rejected) {}
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private void add(Listener l) {
        int i = 0;
        while (i < listeners.size() && listeners.get(i).priority.ordinal() <= l.priority.ordinal()) i++;
        listeners.add(i, l);
    }

    @Override public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Class<?> c = isClass ? (Class<?>) target : target.getClass(); c != null; c = isClass ? null : c.getSuperclass())
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
                if (s == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
                if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event");
                m.setAccessible(true);
                Object receiver = isClass ? null : target;
                add(new Listener(m.getParameterTypes()[0], s.priority(), s.receiveCanceled(), target, e -> invoke(m, receiver, e), null));
            }
    }

    /** Calls the accessible method with one argument, rethrowing what it throws unwrapped. */
    public static void invoke(Method m, Object receiver, Object arg) {
        try { m.invoke(receiver, arg); }
        catch (InvocationTargetException ex) { if (ex.getCause() instanceof RuntimeException r) throw r; if (ex.getCause() instanceof Error err) throw err; throw new RuntimeException(ex.getCause()); }
        catch (IllegalAccessException ex) { throw new IllegalStateException(ex); }
    }

    /**
     * Forge resolves the lambda's event type when the listener is added. Here the type stays
     * unknown until delivery, and each event class whose cast fails is remembered and skipped from
     * then on.
     */
    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(Consumer<T> consumer) { add(new Listener(null, EventPriority.NORMAL, false, consumer, (Consumer<Event>) consumer, Collections.synchronizedSet(new HashSet<>()))); }
    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) { add(new Listener(eventType, priority, receiveCancelled, consumer, (Consumer<Event>) consumer, null)); }

    @Override public void unregister(Object object) { listeners.removeIf(l -> l.owner.equals(object)); }

    @Override public boolean post(Event event) {
        for (Listener l : listeners) {
            if (l.type != null ? !l.type.isInstance(event) : l.rejected.contains(event.getClass())) continue;
            if (event.isCanceled() && !l.receiveCanceled) continue;
            if (l.type != null) l.call.accept(event);
            else try { deliver(l.call, event); } catch (ClassCastException ex) { if (!wrongType(ex)) throw ex; l.rejected.add(event.getClass()); }
        }
        return event.isCanceled();
    }

    /** Only calls the consumer: a ClassCastException from the lambda's entry cast has its top frame here (lambda frames are hidden) or in the lambda class. */
    private static void deliver(Consumer<Event> c, Event e) { c.accept(e); }

    private static boolean wrongType(ClassCastException ex) {
        StackTraceElement[] st = ex.getStackTrace();
        return st.length > 0 && (st[0].getClassName().contains("$$Lambda") || (st[0].getClassName().equals(EventBus.class.getName()) && st[0].getMethodName().equals("deliver")));
    }
}
