// Stand-in for Forge 47's game-test server launch (and, with --client, the client's mod loading):
// the start. It does Forge's part and no more: constructs the mod, fires registration, setup and
// configs, loads data, starts the server and runs every @GameTest of the mod's @GameTestHolder classes;
// startClient() brings up the client side (also after a server boot).
package net.minecraft.gametest.framework;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import com.mojang.authlib.GameProfile;
import cpw.mods.modlauncher.TransformingClassLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.world.level.Level;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.StandInModLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.registries.ForgeRegistries;

public class GameTestServer {
    private static GameTestServer started;
    public final MinecraftServer server;
    private final List<Class<?>> modClasses;
    private int area;
    private boolean clientUp;

    private GameTestServer(MinecraftServer server, List<Class<?>> modClasses) { this.server = server; this.modClasses = modClasses; }

    public static void main(String[] args) throws Exception {
        // Forge runs the game in ModLauncher's transforming class loader, which applies the mods' mixins.
        if (!(GameTestServer.class.getClassLoader() instanceof TransformingClassLoader)) {
            ClassLoader game = new TransformingClassLoader(GameTestServer.class.getClassLoader());
            Thread.currentThread().setContextClassLoader(game);
            game.loadClass(GameTestServer.class.getName()).getMethod("main", String[].class).invoke(null, (Object) args);
            return;
        }
        GameTestServer start = start(Arrays.asList(args).contains("--client") ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        int passed = 0, failed = 0;
        for (Method test : start.tests()) if (start.run(test).hasFailed()) failed++; else passed++;
        System.out.println(passed + " passed, " + failed + " failed");
    }

    /** Boots once per JVM: the registries, like the game's, can only be filled once. */
    public static synchronized GameTestServer start(Dist dist) throws Exception {
        if (started != null) return started;
        FMLEnvironment.dist = dist;
        // The host's own content first, as the game registers vanilla before loading mods.
        for (String host : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.item.enchantment.Enchantments",
                "net.minecraft.world.entity.EntityType", "net.minecraft.world.effect.MobEffects", "net.minecraft.sounds.SoundEvents"))
            Class.forName(host);
        ic2.core.IC2.init();
        tc4revival.content.TCItems.init();
        top.theillusivec4.curios.api.CuriosApi.init();
        List<Class<?>> classes = new ArrayList<>();
        for (Path root : roots("META-INF/mods.toml")) {
            for (Class<?> c : StandInModLoader.scan(root, GameTestServer.class.getClassLoader())) {
                classes.add(c);
                if (c.isAnnotationPresent(Mod.class)) StandInModLoader.constructMod(c);
            }
        }
        StandInModLoader.fireRegistration();
        for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS) tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(true));
        StandInModLoader.modBus().post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        StandInModLoader.setup(new FMLCommonSetupEvent());
        MinecraftServer server = new MinecraftServer();
        // Data packs: recipes through their serializers, loot tables through LootTableLoadEvent,
        // then the commands; tags are read from data as they are asked for.
        Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
        data("recipes").forEach((id, json) -> recipes.put(id, json.getAsJsonObject()));
        server.m_129894_().load(recipes);
        server.m_278653_().load(data("loot_tables"));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        // Forge loads the server configs just before it posts ServerAboutToStartEvent.
        StandInModLoader.loadConfigs(ModConfig.Type.SERVER, FMLPaths.GAMEDIR.get().resolve("world/serverconfig"));
        MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
        // No ServerStartingEvent is posted and no level is loaded between these two; a Forge
        // server does both before ServerStartedEvent.
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
        started = new GameTestServer(server, classes);
        if (dist == Dist.CLIENT) started.client();
        return started;
    }

    /** Boots the client side once per JVM, after a server boot too (as a client that joins the running game). */
    public static synchronized GameTestServer startClient() throws Exception {
        GameTestServer start = start(Dist.CLIENT);
        if (!start.clientUp) start.client();
        return start;
    }

    /** The client's part of loading: its subscribers, the game client with its level and player, then the client setup events. */
    private void client() throws Exception {
        clientUp = true;
        if (FMLEnvironment.dist != Dist.CLIENT) {
            FMLEnvironment.dist = Dist.CLIENT;
            for (Class<?> c : modClasses) if (c.isAnnotationPresent(Mod.class)) StandInModLoader.subscribe(c, d -> d.contains(Dist.CLIENT) && !d.contains(Dist.DEDICATED_SERVER));
        }
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel(Level.f_46428_);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player"), new ClientPacketListener(new Connection()));
        mc.f_91073_.m_7967_(mc.f_91074_);
        StandInModLoader.setup(new FMLClientSetupEvent());
        StandInModLoader.modBus().post(new RegisterKeyMappingsEvent());
        StandInModLoader.modBus().post(new EntityRenderersEvent.RegisterRenderers());
        // The sources are kept for the resource pack repository; it asks them for packs when resources are (re)loaded.
        StandInModLoader.modBus().post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, mc.packSources::add));
    }

    /** Every @GameTest of every @GameTestHolder class of the mod. */
    public List<Method> tests() {
        List<Method> tests = new ArrayList<>();
        for (Class<?> c : modClasses) if (c.isAnnotationPresent(GameTestHolder.class)) tests.addAll(GameTestInfo.testMethods(c));
        return tests;
    }

    /** Runs one test in its own area of the overworld, ticking the server until it is done or times out. */
    public GameTestInfo run(Method test) {
        int n = area++;
        GameTestInfo info = GameTestInfo.create(test, server.m_129783_(), new BlockPos((n % 8) * 48, -60, (n / 8) * 48));
        ResourceLocation template = new ResourceLocation(info.getTemplateName());
        // Only checks that the template's .nbt exists; the game places that structure at the
        // origin before the test runs, and nothing is placed here.
        if (GameTestServer.class.getClassLoader().getResource("data/" + template.m_135827_() + "/structures/" + template.m_135815_() + ".nbt") == null)
            info.fail(new IllegalStateException("Missing test structure: " + template));
        // Ticks as fast as the loop runs; a game server paces ticks at 20 per second.
        while (!info.isDone()) { server.tick(); info.tick(); }
        info.tick();
        return info;
    }

    /** The classpath roots (folders or jars) that hold the resource. */
    static List<Path> roots(String resource) throws IOException, URISyntaxException {
        List<Path> roots = new ArrayList<>();
        for (URL url : Collections.list(GameTestServer.class.getClassLoader().getResources(resource)))
            roots.add(Path.of(new java.net.URI(TransformingClassLoader.root(url, resource))));
        return roots;
    }

    /** Every data/<ns>/<folder>/<path>.json on the classpath, by ns:path. */
    static Map<ResourceLocation, JsonElement> data(String folder) throws IOException, URISyntaxException {
        Map<ResourceLocation, JsonElement> out = new TreeMap<>();
        for (Path root : roots("data")) {
            try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root)) {
                Path data = (jar == null ? root : jar.getPath("/")).resolve("data");
                try (var namespaces = Files.list(data)) {
                    for (Path ns : (Iterable<Path>) namespaces::iterator) {
                        Path dir = ns.resolve(folder);
                        if (!Files.isDirectory(dir)) continue;
                        try (var files = Files.walk(dir)) {
                            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                                String path = dir.relativize(file).toString().replace('\\', '/');
                                try (InputStream in = Files.newInputStream(file)) {
                                    out.put(new ResourceLocation(ns.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5)),
                                            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
                                }
                            }
                        }
                    }
                }
            }
        }
        return out;
    }
}
