package net.minecraft;

// Stand-in for Minecraft's DataComponentTypes (class_9334): the variant components that src/ sets
public class class_9334 {
    /**
     * Each type here holds only its id, unlike Minecraft's DataComponentTypes, which registers
     * each one in its component registry with a codec.
     */
    public static final class_9331<class_6880<class_9346>> field_56146 = new class_9331<>("wolf/variant");
    public static final class_9331<class_6880<class_7375>> field_56141 = new class_9331<>("cat/variant");
    public static final class_9331<class_6880<class_10731>> field_56508 = new class_9331<>("cow/variant");
    public static final class_9331<class_6880<class_10586>> field_56135 = new class_9331<>("pig/variant");
    public static final class_9331<class_6880<class_7106>> field_56136 = new class_9331<>("frog/variant");
    public static final class_9331<class_9791<class_10756>> field_56595 = new class_9331<>("chicken/variant");
    public static final class_9331<class_5762.class_5767> field_56140 = new class_9331<>("axolotl/variant");
    public static final class_9331<class_1453.class_7989> field_56150 = new class_9331<>("parrot/variant");
    public static final class_9331<class_1438.class_4053> field_56133 = new class_9331<>("mooshroom/variant");
    public static final class_9331<class_4019.class_4039> field_56148 = new class_9331<>("fox/variant");
    public static final class_9331<class_1501.class_7993> field_56139 = new class_9331<>("llama/variant");
    public static final class_9331<class_5149> field_56137 = new class_9331<>("horse/variant");
    public static final class_9331<class_1463.class_7990> field_56134 = new class_9331<>("rabbit/variant");
}
