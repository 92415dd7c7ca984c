// Stand-in for Forge 47: net.minecraftforge.common.MinecraftForge. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common;

public class MinecraftForge {
    public static final net.minecraftforge.eventbus.api.IEventBus EVENT_BUS = new net.minecraftforge.eventbus.EventBus();
}
