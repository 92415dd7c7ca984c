// Stand-in for Forge 47: net.minecraftforge.client.event.RegisterKeyMappingsEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * Forge adds the key to the options' mapping list; this does nothing.
     */
    public void register(KeyMapping key) {} // a KeyMapping already indexes itself by key when made
}
