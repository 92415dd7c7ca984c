// Stand-in for the Thaumcraft 4 revival: tc4revival.resources.AddonResourceRequirements. Finds an original archive the player supplies and extracts the files an addon may use.
package tc4revival.resources;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.*;
import java.util.zip.ZipFile;

public class AddonResourceRequirements {
    public record Requirement(String id, String archive, String owner, String sha256, String source, Map<String, String> files, Map<String, String> optional) {}
    public record Resolved(Requirement requirement, Path archive) {}
    public record Scan(List<Resolved> resolved) {}
    public record Prepared(Path directory, Set<String> allowed) {}

    public static Scan scan(Path game, List<Requirement> requirements) {
        List<Resolved> resolved = new ArrayList<>();
        for (Requirement r : requirements)
            for (Path dir : List.of(game, game.resolve("mods"), game.resolve("resourcepacks")))
                if (matches(dir.resolve(r.archive()), r)) { resolved.add(new Resolved(r, dir.resolve(r.archive()))); break; }
        return new Scan(resolved);
    }

    private static boolean matches(Path file, Requirement r) {
        if (!Files.isRegularFile(file)) return false;
        try (InputStream in = Files.newInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buf = new byte[65536];
            for (int n; (n = in.read(buf)) > 0; ) digest.update(buf, 0, n);
            if (!HexFormat.of().formatHex(digest.digest()).equalsIgnoreCase(r.sha256())) return false;
            try (ZipFile zip = new ZipFile(file.toFile())) { return r.files().values().stream().allMatch(e -> zip.getEntry(e) != null); }
        } catch (Exception e) {
            return false;
        }
    }

    public static Prepared prepare(Path game, Resolved resolved) throws IOException {
        Requirement r = resolved.requirement();
        Path dir = game.resolve("tc4revival/resources").resolve(r.id());
        Map<String, String> wanted = new LinkedHashMap<>(r.optional());
        wanted.putAll(r.files());
        Set<String> allowed = new LinkedHashSet<>();
        try (ZipFile zip = new ZipFile(resolved.archive().toFile())) {
            for (Map.Entry<String, String> e : wanted.entrySet()) {
                var entry = zip.getEntry(e.getValue());
                Path target = dir.resolve(e.getKey()).normalize();
                if (entry == null || !target.startsWith(dir)) continue;
                Files.createDirectories(target.getParent());
                try (InputStream in = zip.getInputStream(entry)) { Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING); }
                allowed.add(e.getKey());
            }
        }
        if (!allowed.containsAll(r.files().keySet())) throw new IOException(resolved.archive() + " lacks files of " + r.id());
        Files.writeString(dir.resolve("pack.mcmeta"), "{\"pack\":{\"pack_format\":15,\"description\":\"" + r.owner().replace("\"", "") + " resources for " + r.id() + "\"}}");
        return new Prepared(dir, allowed);
    }
}
