// Stand-in for Minecraft 1.20.1: net.minecraft.server.packs.repository.Pack. Only what the mod calls, done in the plainest working way.
package net.minecraft.server.packs.repository;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;

public class Pack {
    public record Info(Component description, int format) {}
    public enum Position { BOTTOM }
    @FunctionalInterface
    public interface ResourcesSupplier {
        PackResources m_247679_(String id);
    }

    private Pack() {}

    /**
     * Every argument is ignored and an empty Pack comes back, unlike the game, which keeps the id,
     * title, resources and info.
     */
    public static Pack m_245512_(String id, Component title, boolean required, ResourcesSupplier resources, Info info, PackType type, Position position, boolean fixedPosition, PackSource source) { return new Pack(); }

    public static Info m_246334_(String id, ResourcesSupplier resources) {
        try (PackResources pack = resources.m_247679_(id)) {
            IoSupplier<InputStream> meta = pack.m_8017_("pack.mcmeta");
            if (meta == null) return null;
            try (InputStream in = meta.m_247737_()) {
                JsonObject p = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("pack");
                return new Info(Component.m_237113_(p.get("description").getAsString()), p.get("pack_format").getAsInt());
            }
        } catch (Exception e) {
            return null;
        }
    }
}
