// Stand-in for Forge 47: net.minecraftforge.eventbus.api.Event.HasResult (top-level here). Marks an event that carries a Result.
package net.minecraftforge.eventbus.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME) @java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE) public @interface HasResult {}
