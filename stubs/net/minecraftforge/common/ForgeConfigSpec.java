// Stand-in for Forge's ForgeConfigSpec: int values in a night-config TOML file.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.Function;
import org.apache.commons.lang3.tuple.Pair;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private FileConfig file;
    private ModConfig config;

    // Takes the loaded file, setting missing or out-of-range values to their defaults.
    public void setConfig(FileConfig file, ModConfig config) {
        this.file = file;
        this.config = config;
        spec.correct(file);
        file.save();
    }

    public void save() {
        file.save(); // and the reload that Forge's file watcher posts
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Reloading(config));
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), spec); }
        public void push(String section) { path.add(section); }
        public void pop() { path.remove(path.size() - 1); }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            List<String> keyPath = new ArrayList<>(path);
            keyPath.add(key);
            spec.spec.defineInRange(keyPath, defaultValue, min, max);
            return spec.new IntValue(keyPath);
        }
    }

    public class IntValue {
        private final List<String> path;

        private IntValue(List<String> path) { this.path = path; }

        /**
         * The value is read from the file on every call, with no cached value as Forge keeps, and
         * setConfig must have run first.
         */
        public Integer get() { return file.getInt(path); }
        public void set(Integer value) { file.set(path, value); }
    }
}
