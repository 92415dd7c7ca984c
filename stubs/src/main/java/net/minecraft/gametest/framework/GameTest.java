// Stand-in for Minecraft 1.20.1: net.minecraft.gametest.framework.GameTest. Only what the mod calls, done in the plainest working way.
package net.minecraft.gametest.framework;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME) @java.lang.annotation.Target(java.lang.annotation.ElementType.METHOD) public @interface GameTest {
    int timeoutTicks() default 100;
    String template() default "";
    /** Forge: the template's namespace; empty means the holder's mod id. */
    String templateNamespace() default "";
}
