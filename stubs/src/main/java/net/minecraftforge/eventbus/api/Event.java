// Stand-in for Forge 47: net.minecraftforge.eventbus.api.Event. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.eventbus.api;

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }
    private boolean canceled;
    private Result result = Result.DEFAULT;
    private EventPriority phase;
    public Event() {}
    private boolean marked(Class<? extends java.lang.annotation.Annotation> a) { for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) if (c.isAnnotationPresent(a)) return true; return false; }
    public boolean isCancelable() { return marked(Cancelable.class); }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) { if (!isCancelable()) throw new IllegalStateException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getName()); canceled = cancel; }
    public boolean hasResult() { return marked(HasResult.class); }
    public Result getResult() { return result; }
    public void setResult(Result value) { result = value; }
    public EventPriority getPhase() { return phase; }
    public void setPhase(EventPriority value) { phase = value; }
}
