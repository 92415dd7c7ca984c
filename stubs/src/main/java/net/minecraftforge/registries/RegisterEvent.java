// Stand-in for Forge 47: net.minecraftforge.registries.RegisterEvent. Fired on the mod bus once per registry (StandInModLoader.fireRegistration).
package net.minecraftforge.registries;

public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
    private final IForgeRegistry<?> registry;
    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }
    @SuppressWarnings("unchecked") public <T> IForgeRegistry<T> getForgeRegistry() { return (IForgeRegistry<T>) registry; }
}
