// Stand-in for Forge 47: net.minecraftforge.event.LootTableLoadEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event;

public class LootTableLoadEvent extends net.minecraftforge.eventbus.api.Event {
}
