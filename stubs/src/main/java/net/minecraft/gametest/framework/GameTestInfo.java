// Stand-in for Minecraft 1.20.1: net.minecraft.gametest.framework.GameTestInfo. One GameTest run, driven by tick().
package net.minecraft.gametest.framework;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

public class GameTestInfo {
    private record Scheduled(long tick, Runnable task) {}
    private final String name, templateName;
    private final ServerLevel level;
    private final BlockPos origin;
    private final GameTest spec;
    private final Consumer<GameTestHelper> function;
    private final List<Scheduled> scheduled = new ArrayList<>();
    private long ticks = -1;
    private boolean done, reported;
    private Throwable error;

    private GameTestInfo(String name, String templateName, ServerLevel level, BlockPos origin, GameTest spec, Consumer<GameTestHelper> function) {
        this.name = name; this.templateName = templateName; this.level = level; this.origin = origin; this.spec = spec; this.function = function;
    }

    /** The @GameTest methods of a holder class, sorted by name. */
    public static List<Method> testMethods(Class<?> holder) {
        List<Method> out = new ArrayList<>();
        for (Method m : holder.getDeclaredMethods()) if (m.isAnnotationPresent(GameTest.class)) out.add(m);
        out.sort(Comparator.comparing(Method::getName));
        return out;
    }

    /** A run of one static @GameTest method named as the game names it ("class.method" lower-cased), its template resolved as Forge does, placed at origin. */
    public static GameTestInfo create(Method method, ServerLevel level, BlockPos origin) {
        GameTest t = method.getAnnotation(GameTest.class);
        Class<?> c = method.getDeclaringClass();
        String cls = c.getSimpleName().toLowerCase(Locale.ROOT), test = cls + "." + method.getName().toLowerCase(Locale.ROOT);
        PrefixGameTestTemplate prefix = c.getAnnotation(PrefixGameTestTemplate.class);
        String template = t.template().isEmpty() ? test : (prefix == null || prefix.value()) ? cls + "." + t.template() : t.template();
        GameTestHolder holder = c.getAnnotation(GameTestHolder.class);
        String ns = !t.templateNamespace().isEmpty() ? t.templateNamespace() : holder != null ? holder.value() : "minecraft";
        method.setAccessible(true);
        return new GameTestInfo(test, ns + ":" + template, level, origin, t, helper -> EventBus.invoke(method, null, helper));
    }

    /** getTestName */
    public String m_127633_() { return name; }
    /** getError */
    public Throwable m_127642_() { return error; }
    public String getTemplateName() { return templateName; }
    public ServerLevel getLevel() { return level; }
    public BlockPos getOrigin() { return origin; }
    /** Ticks since the test function ran. */
    public long getTick() { return ticks; }
    public boolean isDone() { return done; }
    public boolean hasFailed() { return error != null; }

    public void runAtTickTime(long tick, Runnable task) { scheduled.add(new Scheduled(tick, task)); }
    public void succeed() { if (error == null) done = true; }
    public void fail(Throwable t) { error = t; done = true; }

    /** One game tick: the first runs the test function, each runs due scheduled tasks; fails on timeout; reports to GlobalTestReporter when done. */
    public void tick() {
        if (!done) {
            // Counts calls, so the first call is tick 0; Minecraft takes the level's game time
            // minus the test's start tick.
            long t = ++ticks;
            if (t == 0) run(() -> function.accept(new GameTestHelper(this)));
            // Due tasks stop once the test is done; Minecraft's loop runs every due task of that
            // tick.
            for (Scheduled s : new ArrayList<>(scheduled)) if (!done && s.tick <= t) { scheduled.remove(s); run(s.task); }
            if (!done && t > spec.timeoutTicks()) fail(new GameTestTimeoutException("Didn't succeed or fail within " + spec.timeoutTicks() + " ticks"));
        }
        if (done && !reported) {
            reported = true;
            if (error != null) GlobalTestReporter.onTestFailed(this); else GlobalTestReporter.onTestSuccess(this);
        }
    }

    private void run(Runnable r) { try { r.run(); } catch (RuntimeException | AssertionError e) { fail(e); } }
}
