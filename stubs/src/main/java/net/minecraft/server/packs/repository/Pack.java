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
    public enum Position { TOP, BOTTOM; }
    @FunctionalInterface
    public interface ResourcesSupplier {
        PackResources m_247679_(String id);
    }

    private final String id;
    private final Component title;
    private final ResourcesSupplier resources;
    private final Position position;

    private Pack(String id, Component title, ResourcesSupplier resources, Position position) { this.id = id; this.title = title; this.resources = resources; this.position = position; }

    public static Pack m_245512_(String id, Component title, boolean required, ResourcesSupplier resources, Info info, PackType type, Position position, boolean fixedPosition, PackSource source) {
        return new Pack(id, title, resources, position);
    }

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

    public String m_10446_() { return id; }
    public Component m_10429_() { return title; }
    public PackResources m_247628_() { return resources.m_247679_(id); }
    public Position m_10451_() { return position; }
}
