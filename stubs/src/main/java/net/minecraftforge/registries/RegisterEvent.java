// Stand-in for Forge 47: net.minecraftforge.registries.RegisterEvent. Fired on the mod bus once per registry (StandInModLoader.fireRegistration).
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
    private final IForgeRegistry<?> registry;
    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }
    public ResourceLocation getRegistryName() { return registry.getRegistryName(); }
    @SuppressWarnings("unchecked") public <T> IForgeRegistry<T> getForgeRegistry() { return (IForgeRegistry<T>) registry; }
    public <T> void register(ResourceLocation registryName, ResourceLocation name, Supplier<T> value) {
        if (registryName.equals(getRegistryName())) this.<T>getForgeRegistry().register(name, value.get());
    }
}
