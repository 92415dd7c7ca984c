// Stand-in for Forge 47's FML mod loading (the part the start needs): construct the mod, hook @EventBusSubscriber classes, fire registration, setup and configs.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import org.spongepowered.asm.mixin.transformer.throwables.IllegalClassLoadError;

public final class StandInModLoader {
    public static IEventBus modBus() { return net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus(); }

    /** Registers each @Mod.EventBusSubscriber class for this mod and FMLEnvironment.dist on its bus, then constructs the @Mod class. */
    public static void constructMod(Class<?> modClass) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        ModLoadingContext.get().setActiveModId(modId);
        // Subscribers are hooked before the constructor runs here, where Forge's mod container
        // hooks them right after constructing the mod.
        subscribe(modClass, sides -> sides.contains(FMLEnvironment.dist));
        modClass.getDeclaredConstructor().newInstance();
    }

    /** Registers the mod's @Mod.EventBusSubscriber classes whose sides pass the test on their bus. */
    public static void subscribe(Class<?> modClass, java.util.function.Predicate<List<net.minecraftforge.api.distmarker.Dist>> sides) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        for (Class<?> c : scan(modClass)) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && (s.modid().isEmpty() || s.modid().equals(modId)) && sides.test(Arrays.asList(s.value()))) s.bus().bus().register(c);
        }
    }

    /** Every class (loaded, not initialised) in anchor's class directory or jar, as FML scans a mod file. */
    public static List<Class<?>> scan(Class<?> anchor) throws Exception {
        return scan(Path.of(anchor.getProtectionDomain().getCodeSource().getLocation().toURI()), anchor.getClassLoader());
    }

    /** Every class (loaded, not initialised) in a mod file's class directory or jar. */
    public static List<Class<?>> scan(Path root, ClassLoader loader) throws Exception {
        List<Class<?>> out = new ArrayList<>();
        // FML reads annotations from the mod file's class data without loading any class, but here
        // each class is loaded, uninitialised, and any that fails to load is silently left out.
        try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root); var files = Files.walk(jar == null ? root : jar.getPath("/"))) {
            Path base = jar == null ? root : jar.getPath("/");
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class") && !f.toString().endsWith("-info.class"))::iterator) {
                String name = base.relativize(p).toString().replace('\\', '.').replace('/', '.');
                try { out.add(Class.forName(name.substring(0, name.length() - 6), false, loader)); } catch (ClassNotFoundException | LinkageError ignored) { } catch (IllegalClassLoadError mixin) { } // a mixin is applied to its target, never loaded itself
            }
        }
        return out;
    }

    /** Fires RegisterEvent on the mod bus per registry: blocks, items, then the rest in creation order. */
    public static void fireRegistration() { for (var r : ForgeRegistries.inRegistrationOrder()) modBus().post(new RegisterEvent(r)); }

    /** Posts the setup event on the mod bus, then runs its enqueued work. */
    public static void setup(ParallelDispatchEvent event) { modBus().post(event); event.runEnqueuedWork(); }

    /** Loads every registered config of that type from dir (Forge: world/serverconfig for SERVER). */
    public static void loadConfigs(ModConfig.Type type, Path dir) { for (ModConfig c : ModLoadingContext.get().configs) if (c.getType() == type) c.load(dir); }
}
