package net.minecraft;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// Stand-in for Minecraft's Entity (class_1297): keeps its type, world, position, custom name, silence, command tags and
// components (each value under its component type); toString is its line in the start's `entities` listing
public class class_1297 {
    final class_1299<?> type;
    final class_3218 world;
    class_243 pos = new class_243(0, 0, 0);
    private class_2561 customName;
    private boolean customNameVisible;
    private boolean silent;
    private final Set<String> commandTags = new LinkedHashSet<>();
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1297(class_1299<?> type, class_3218 world) {
        this.type = type;
        this.world = world;
    }

    // setPos
    public void method_23327(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    // setPosition
    public void method_5814(double x, double y, double z) {
        method_23327(x, y, z);
    }

    // getBlockPos
    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    // discard
    public void method_31472() {
        world.remove(this);
    }

    // tick
    public void method_5773() {
    }

    // setCustomName
    public void method_5665(class_2561 name) {
        customName = name;
    }

    // setCustomNameVisible
    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }

    // setSilent
    public void method_5803(boolean silent) {
        this.silent = silent;
    }

    // getCommandTags
    public Set<String> method_5752() {
        return commandTags;
    }

    // addCommandTag
    public boolean method_5780(String tag) {
        return commandTags.add(tag);
    }

    // setComponent
    public <T> void method_66653(class_9331<T> type, T value) {
        components.put(type, value);
    }

    // What chat calls it: its custom name, else its type
    public String name() {
        return customName != null ? customName.getString() : type.toString();
    }

    @Override
    public String toString() {
        class_2338 block = method_24515();
        StringBuilder line = new StringBuilder(type + " at " + block.method_23854());
        if (customName != null) {
            line.append(", named '").append(customName.getString()).append(customNameVisible ? "' (shown)" : "'");
        }
        if (!commandTags.isEmpty()) {
            line.append(", tags ").append(commandTags);
        }
        if (silent) {
            line.append(", silent");
        }
        components.forEach((component, value) -> line.append(", ").append(component).append(' ').append(value));
        return line.toString();
    }
}
