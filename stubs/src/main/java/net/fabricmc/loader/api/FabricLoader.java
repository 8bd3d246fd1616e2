package net.fabricmc.loader.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stand-in for Fabric Loader's FabricLoader: the game folder (the working directory), its config folder, and the entrypoints
// that the fabric.mod.json files on the classpath name, created in the order they are listed
public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getGameDir() {
        return Path.of("").toAbsolutePath();
    }

    public Path getConfigDir() {
        return getGameDir().resolve("config");
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (URL modJson : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(modJson.openStream(), StandardCharsets.UTF_8)) {
                    JsonArray classes = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key);
                    for (JsonElement name : classes == null ? new JsonArray() : classes) {
                        // Each entry must be a plain class name with a public no-argument
                        // constructor, and every call builds new instances; Fabric Loader also
                        // takes entries with an adapter or a Class::member reference and gives
                        // back the same instances each time.
                        entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            // Fabric Loader reports such a failure as an EntrypointException instead.
            throw new IllegalStateException("Could not create the " + key + " entrypoint", e instanceof InvocationTargetException ite ? ite.getCause() : e);
        }
        return entrypoints;
    }
}
