// Stand-in for Forge 47: net.minecraftforge.common.ForgeConfigSpec. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Path;
import java.util.*;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> levelComments;
    /** Values live here: in memory (defaults) until load(file) swaps in the file-backed config. */
    private CommentedConfig config = CommentedConfig.inMemory();
    private CommentedFileConfig file;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> levelComments) {
        this.values = values; this.levelComments = levelComments;
        values.forEach(v -> v.spec = this);
        correct(config);
    }

    /** Reads the TOML file (created if missing), fills missing or wrong-typed entries with defaults, clamps out-of-range numbers (as Forge's Range does), writes it back. */
    public synchronized void load(Path path) {
        try { java.nio.file.Files.createDirectories(path.toAbsolutePath().getParent()); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        CommentedFileConfig f = CommentedFileConfig.builder(path, TomlFormat.instance()).sync().preserveInsertionOrder().writingMode(WritingMode.REPLACE).build();
        f.load();
        correct(f);
        f.save();
        if (file != null) file.close();
        file = f; config = f;
    }

    /**
     * Keys the spec does not define stay in the config here; Forge's correction removes them.
     */
    private void correct(CommentedConfig c) {
        levelComments.forEach(c::setComment);
        for (ConfigValue<?> v : values) {
            Object raw = c.get(v.path), fixed = v.correct(raw);
            if (fixed != raw) c.set(v.path, fixed);
            if (v.comment != null) c.setComment(v.path, v.comment);
        }
    }

    public static class Builder {
        private final List<String> current = new ArrayList<>(), comment = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> levelComments = new LinkedHashMap<>();
        public Builder comment(String... text) { comment.addAll(Arrays.asList(text)); return this; }
        public Builder push(String path) {
            current.addAll(Arrays.asList(path.split("\\.")));
            if (!comment.isEmpty()) { levelComments.put(List.copyOf(current), String.join("\n", comment)); comment.clear(); }
            return this;
        }
        public Builder pop() {
            if (current.isEmpty()) throw new IllegalArgumentException("Attempted to pop more levels than were pushed");
            current.remove(current.size() - 1);
            return this;
        }
        private <V extends ConfigValue<?>> V add(String name, V v) {
            List<String> full = new ArrayList<>(current); full.addAll(Arrays.asList(name.split("\\.")));
            v.path = List.copyOf(full);
            v.comment = comment.isEmpty() ? null : String.join("\n", comment);
            comment.clear();
            values.add(v);
            return v;
        }
        public BooleanValue define(String path, boolean defaultValue) { return add(path, new BooleanValue(defaultValue)); }
        /**
         * Forge's defineInRange also adds a "Range: min ~ max" line to the value's comment;
         * neither overload here does.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(path, new IntValue(defaultValue, min, max)); }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return add(path, new DoubleValue(defaultValue, min, max)); }
        public ForgeConfigSpec build() {
            if (!current.isEmpty()) throw new IllegalStateException("Missing pop(): still inside " + current);
            return new ForgeConfigSpec(List.copyOf(values), new LinkedHashMap<>(levelComments));
        }
    }

    public static class ConfigValue<T> implements java.util.function.Supplier<T> {
        List<String> path;
        String comment;
        ForgeConfigSpec spec;
        private final T defaultValue;
        ConfigValue(T defaultValue) { this.defaultValue = defaultValue; }
        public T getDefault() { return defaultValue; }
        protected boolean valid(Object raw) { return defaultValue.getClass().isInstance(raw); }
        /** raw if valid, else the corrected value. */
        protected Object correct(Object raw) { return raw != null && valid(raw) ? raw : defaultValue; }
        @SuppressWarnings("unchecked") protected T convert(Object raw) { return (T) raw; }
        @Override public T get() { Object raw = spec.config.get(path); return raw == null ? defaultValue : convert(raw); }
        public void set(T value) { spec.config.set(path, value); }
    }

    /** A number limited to [min, max]; out-of-range numbers clamp to the nearest bound. */
    private abstract static class RangedValue<T extends Number & Comparable<T>> extends ConfigValue<T> {
        final T min, max;
        RangedValue(T def, T min, T max) { super(def); this.min = min; this.max = max; }
        @Override protected boolean valid(Object raw) { return super.valid(raw) && min.compareTo(convert(raw)) <= 0 && max.compareTo(convert(raw)) >= 0; }
        @Override protected Object correct(Object raw) {
            if (raw != null && valid(raw)) return raw;
            if (!(raw instanceof Number)) return getDefault();
            T v = convert(raw);
            return v.compareTo(min) < 0 ? min : v.compareTo(max) > 0 ? max : v;
        }
    }
    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean def) { super(def); } }
    public static class IntValue extends RangedValue<Integer> {
        IntValue(int def, int min, int max) { super(def, min, max); }
        @Override protected Integer convert(Object raw) { return ((Number) raw).intValue(); }
    }
    public static class DoubleValue extends RangedValue<Double> {
        DoubleValue(double def, double min, double max) { super(def, min, max); }
        @Override protected Double convert(Object raw) { return ((Number) raw).doubleValue(); }
    }
}
