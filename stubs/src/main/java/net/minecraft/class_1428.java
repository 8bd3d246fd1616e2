package net.minecraft;

// Stand-in for Minecraft's ChickenEntity (class_1428): setVariant sets its chicken variant component
public class class_1428 extends class_1308 {
    public class_1428(class_1299<? extends class_1428> type, class_3218 world) {
        super(type, world);
    }

    // setVariant
    public void method_67521(class_6880<class_10756> variant) {
        method_66653(class_9334.field_56595, new class_9791<>(variant));
    }
}
