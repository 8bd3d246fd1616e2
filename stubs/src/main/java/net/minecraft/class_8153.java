package net.minecraft;

// Stand-in for Minecraft's SnifferEntity (class_8153): ticks, and drops its seed (dropSeeds) at its feet
public class class_8153 extends class_1308 {
    public class_8153(class_1299<? extends class_8153> type, class_3218 world) {
        super(type, world);
    }

    // tick
    @Override
    public void method_5773() {
        super.method_5773();
    }

    // dropSeeds
    private void method_49142() {
        class_1542 seed = new class_1542(class_1299.ITEM, world, "minecraft:torchflower_seeds");
        seed.method_23327(pos.x(), pos.y(), pos.z());
        world.method_8649(seed);
    }
}
