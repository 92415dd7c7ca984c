// Stand-in for ModLauncher's TransformingClassLoader, in which Forge 47 runs the game and its mods: their
// classes are defined here after the Mixin transformer has applied the mods' mixin configs; the JDK, Mixin,
// ASM, JUnit and Surefire stay with the parent. The start runs in it, and Surefire's forked JVM takes it as
// its system class loader (-Djava.system.class.loader).
package cpw.mods.modlauncher;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TransformingClassLoader extends ClassLoader {
    static { registerAsParallelCapable(); }
    /** The game, the mods it builds on and the mod: defined here, transformed. */
    private static final List<String> GAME = List.of("net.minecraft.", "net.minecraftforge.", "com.mojang.", "ic2.", "thaumcraft.", "tc4revival.", "top.theillusivec4.", "velravia.");
    private final Map<String, ProtectionDomain> domains = new ConcurrentHashMap<>();

    public TransformingClassLoader(ClassLoader parent) {
        super("TRANSFORMER", parent);
        StandInMixinService.loader = this;
    }

    @Override protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only names under the GAME prefixes are defined and transformed here, and every other
        // class goes to the parent; ModLauncher instead decides by the module layers it builds.
        if (GAME.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                String path = name.replace('.', '/') + ".class";
                URL url = getParent().getResource(path);
                if (url == null) throw new ClassNotFoundException(name);
                byte[] bytes;
                try (InputStream in = url.openStream()) { bytes = in.readAllBytes(); } catch (IOException e) { throw new ClassNotFoundException(name, e); }
                // Only the Mixin transformer runs here; ModLauncher also passes the bytes through
                // its launch plugins and other transformation services.
                bytes = StandInMixinService.transform(name, bytes);
                c = defineClass(name, bytes, 0, bytes.length, domain(url, path));
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    /** One protection domain per jar or class folder, so that a class's code source names where it came from. */
    private ProtectionDomain domain(URL url, String path) throws ClassNotFoundException {
        String root = root(url, path);
        try {
            URL location = new URL(root);
            return domains.computeIfAbsent(root, r -> new ProtectionDomain(new CodeSource(location, (Certificate[]) null), null, this, null));
        } catch (MalformedURLException e) { throw new ClassNotFoundException(path, e); }
    }

    /** The jar or class folder, as a URL string, that holds the resource found at url. */
    public static String root(URL url, String resource) {
        String s = url.toString();
        return s.startsWith("jar:") ? s.substring(4, s.indexOf("!/")) : s.substring(0, s.length() - resource.length());
    }
}
