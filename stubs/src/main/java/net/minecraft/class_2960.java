package net.minecraft;

// Stand-in for Minecraft's Identifier (class_2960): namespace:path, ordered by path, then namespace
public record class_2960(String namespace, String path) implements Comparable<class_2960> {
    public class_2960 {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]*")) {
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in identifier: " + namespace + ":" + path);
        }
    }

    // Identifier.of: "minecraft" where no namespace is given
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        // An id that starts with ':' throws here; Minecraft reads it as the minecraft namespace.
        return colon < 0 ? method_60656(id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    // Identifier.ofVanilla
    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    // Identifier.tryParse: null where the id is not valid
    public static class_2960 method_12829(String id) {
        try {
            return method_60654(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // getPath
    public String method_12832() {
        return path;
    }

    @Override
    public int compareTo(class_2960 other) {
        int byPath = path.compareTo(other.path);
        return byPath != 0 ? byPath : namespace.compareTo(other.namespace);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
