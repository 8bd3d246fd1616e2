package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's ServerWorld (class_3218): the entities in the world; spawns, lists, discards and ticks them
public class class_3218 {
    private final List<class_1297> entities = new ArrayList<>();

    // spawnEntity
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    // iterateEntities
    public Iterable<class_1297> method_27909() {
        return List.copyOf(entities);
    }

    void remove(class_1297 entity) {
        entities.remove(entity);
    }

    public void tick() {
        List.copyOf(entities).forEach(class_1297::method_5773);
    }
}
