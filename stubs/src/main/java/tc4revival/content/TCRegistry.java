// Stand-in for the Thaumcraft 4 revival: tc4revival.content.TCRegistry. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/** Registers revival content under thaumcraft:&lt;id&gt; when its holder class initialises. */
final class TCRegistry {
    static <V, T extends V> Supplier<T> add(IForgeRegistry<V> registry, String id, T value) {
        registry.register(new ResourceLocation("thaumcraft", id), value);
        return () -> value;
    }
}
