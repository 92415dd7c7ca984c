// Stand-in for Forge 47: net.minecraftforge.eventbus.api.Cancelable. Marks an event that listeners may cancel.
package net.minecraftforge.eventbus.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME) @java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE) public @interface Cancelable {}
