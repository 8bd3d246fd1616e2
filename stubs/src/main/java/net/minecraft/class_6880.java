package net.minecraft;

// Stand-in for Minecraft's RegistryEntry (class_6880) and its Reference (class_6883): an entry known by its key
public interface class_6880<T> {
    // getIdAsString
    String method_55840();

    record class_6883<T>(class_5321<T> key) implements class_6880<T> {
        @Override
        public String method_55840() {
            return key.method_29177().toString();
        }

        @Override
        public String toString() {
            return method_55840();
        }
    }
}
